/*
 * Empty abstract base class that declares no members or behavior.
 */
package app.listener;

public abstract class StateHolder {

}
