/*
 * Stores ProviderDescriptor values under a key built from three Class objects. A null provider is
 * replaced by a shared fallback descriptor. register writes into lookupTable while holding that
 * table's monitor, so concurrent registrations run one at a time.
 */
package app.lookup;

import keys.ClassTripleKey;

import collection.AnimatorCollection;

import snackbar.ProviderDescriptor;
import snackbar.ProviderSpec;

import transform.ByteBufferTransformer;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ProviderRegistry {
    public static final ProviderDescriptor defaultProvider;

    public final AnimatorCollection lookupTable =
            new AnimatorCollection(0);

    public final AtomicReference currentProvider =
            new AtomicReference();

    static {
        // Fallback built once at class load. Every class slot is Object.class, and it holds one
        // ProviderSpec with an empty list, a ByteBufferTransformer built with 0 and a null last
        // argument.
        defaultProvider =
                new ProviderDescriptor(
                        Object.class,
                        Object.class,
                        Object.class,
                        Collections.singletonList(
                                new ProviderSpec(
                                        Object.class,
                                        Object.class,
                                        Object.class,
                                        Collections.emptyList(),
                                        new ByteBufferTransformer(0),
                                        null)),
                        null);
    }

    public final void register(Class owner, Class ownerAlt, Class entry, ProviderDescriptor provider) {
        ClassTripleKey key = new ClassTripleKey(owner, ownerAlt, entry);
        // Locks on the table object itself, so other code that touches lookupTable must
        // synchronize on the same object to stay consistent with this write.
        synchronized (this.lookupTable) {
            // Substituting defaultProvider means register never puts a null value into the table.
            this.lookupTable.put(key, provider != null ? provider : defaultProvider);
        }
    }
}
