/*
 * Uses double-checked locking: getValue first reads the volatile value without locking and only
 * takes the lock while the field still holds the UninitializedValue sentinel. If the initializer
 * throws, value keeps the sentinel and the initializer is kept, so a later call runs it again.
 */
package P4;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Caches the initializer's result; the initializer runs at most once even with several threads
 * calling getValue.
 */
public final class SynchronizedLazyImpl implements Lazy, Serializable {
    public volatile Object value;
    public Function0 initializer;
    public final Object lock;

    public SynchronizedLazyImpl(Function0 initializer) {
        this.initializer = initializer;
        this.value = UninitializedValue.INSTANCE;
        this.lock = this;
    }

    // Runs the initializer once under the lock and caches its result.
    public final Object getValue() {
        Object value = this.value;
        if (value != UninitializedValue.INSTANCE) {
            return value;
        } else {
            Object result;
            synchronized (this.lock) {
                // Re-read under the lock because another thread may have finished initialization
                // while this one waited.
                value = this.value;
                if (value == UninitializedValue.INSTANCE) {
                    Function0 initializer = this.initializer;
                    Intrinsics.checkNotNull(initializer);
                    Object created = initializer.invoke();
                    this.value = created;
                    // Dropping the initializer after the result is stored lets whatever it
                    // references be garbage collected.
                    this.initializer = null;
                    result = created;
                } else {
                    result = value;
                }
            }

            return result;
        }
    }

    @Override
    public final String toString() {
        return this.value != UninitializedValue.INSTANCE ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }
}
