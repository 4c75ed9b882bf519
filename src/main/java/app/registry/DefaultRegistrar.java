/*
 * Registrar implementation with no members of its own; it adds nothing to the interface.
 */
package app.registry;

import app.core.Registrar;

public class DefaultRegistrar implements Registrar {
}
