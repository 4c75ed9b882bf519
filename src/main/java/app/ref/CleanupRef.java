package app.ref;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * A weak reference to a resource in use, under its cache key; it is queued once the resource is
 * collected, and DelayedTaskQueue.cleanup then drops the key.
 */
public final class CleanupRef extends WeakReference<Object> {
    public final Object key;

    public CleanupRef(Object key, Object resource, ReferenceQueue<Object> queue) {
        super(resource, queue);
        this.key = key;
    }
}
