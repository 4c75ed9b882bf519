/*
 * Serializable RandomSupport subclass with no members; RandomSupport.serialInstance holds a shared
 * instance.
 */
package app.random;

import java.io.Serializable;

public final class SerialRandomSource extends RandomSupport implements Serializable {
}
