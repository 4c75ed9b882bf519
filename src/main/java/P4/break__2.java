package P4;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Caches the initializer's result; the initializer runs at most once even with several threads
 * calling if__3.
 */
public final class break__2 implements new__2, Serializable {
    public volatile Object a;
    public Function0 final__3;
    public final Object b;

    public break__2(Function0 initializer) {
        this.final__3 = initializer;
        this.a = const__2.if__3;
        this.b = this;
    }

    // Runs the initializer once under the lock and caches its result.
    public final Object if__3() {
        // Fast path: any value other than the marker is the cached result, returned without
        // locking.
        Object value = this.a;
        if (value != const__2.if__3) {
            return value;
        } else {
            Object result;
            synchronized (this.b) {
                // Re-read under the lock, so a thread that lost the race returns the value another
                // thread just stored.
                value = this.a;
                if (value == const__2.if__3) {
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
    public final String toString() {
        // Only reads the cached value and never starts initialization.
        return this.a != const__2.if__3 ? String.valueOf(this.if__3()) : "Lazy value not initialized yet.";
    }
}
