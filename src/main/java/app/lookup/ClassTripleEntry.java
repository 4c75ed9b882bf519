/*
 * Immutable record of two Class objects and a ProviderHandler, kept in public final fields that
 * the constructor assigns without null checks.
 */
package app.lookup;

import provider.ProviderHandler;

public final class ClassTripleEntry {
    public final Class keyClass;
    public final Class valueClass;
    public final ProviderHandler resolver;

    public ClassTripleEntry(Class keyClass, Class valueClass, ProviderHandler resolver) {
        this.keyClass = keyClass;
        this.valueClass = valueClass;
        this.resolver = resolver;
    }
}
