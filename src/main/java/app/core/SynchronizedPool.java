/*
 * Runs the inherited pool's take and offer while holding one shared lock object, so two threads
 * never run them at the same time.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class SynchronizedPool extends Pool {
    public final Object lock;
    
    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize);
        this.lock = new Object();
    }
    
    @Override
    public final Object take() {
        Object localTake;
        synchronized (this.lock) {
            localTake = super.take();
        }
        return localTake;
    }
    
    @Override
    public final boolean offer(Object instance) {
        // Null is rejected before the lock is taken, so a failing call never holds it.
        Intrinsics.checkNotNullParameter(instance, "instance");
        boolean localOffer;
        synchronized (this.lock) {
            localOffer = super.offer(instance);
        }
        return localOffer;
    }
}
