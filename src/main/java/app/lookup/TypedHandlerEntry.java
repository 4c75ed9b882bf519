/*
 * Immutable pair of a target Class and a ResolvedProvider, both public final fields set only in
 * the constructor.
 */
package app.lookup;

import provider.ResolvedProvider;

public final class TypedHandlerEntry {
    public final Class targetClass;
    public final ResolvedProvider handler;

    public TypedHandlerEntry(Class targetClass, ResolvedProvider handler) {
        this.targetClass = targetClass;
        this.handler = handler;
    }
}
