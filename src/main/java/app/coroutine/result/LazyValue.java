package app.coroutine.result;

import java.io.Serializable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;

/**
 * Caches the initializer's result; the initializer runs at most once even with several threads
 * calling getValue.
 */
public final class LazyValue implements Lazy, Serializable {
    public volatile Object a;
    public Function0 final__3;
    public final Object b;

    public LazyValue(Function0 initializer) {
        this.final__3 = initializer;
        this.a = UNINITIALIZED_VALUE.INSTANCE;
        this.b = this;
    }

    // Runs the initializer once under the lock and caches its result.
    public final Object getValue() {
        // Fast path: any value other than the marker is the cached result, returned without
        // locking.
        Object value = this.a;
        if (value != UNINITIALIZED_VALUE.INSTANCE) {
            return value;
        } else {
            Object result;
            synchronized (this.b) {
                // Re-read under the lock, so a thread that lost the race returns the value another
                // thread just stored.
                value = this.a;
                if (value == UNINITIALIZED_VALUE.INSTANCE) {
                    Function0 initializer = this.final__3;
                    Intrinsics.checkNotNull(initializer);
                    Object created = initializer.invoke();
                    this.a = created;
                    // Cleared so the initializer is never called again and can be collected.
                    this.final__3 = null;
                    result = created;
                } else {
                    result = value;
                }
            }

            return result;
        }
    }

    @Override
    public final boolean isInitialized() {
        return this.a != UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public final String toString() {
        // Only reads the cached value and never starts initialization.
        return this.a != UNINITIALIZED_VALUE.INSTANCE ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }
}
