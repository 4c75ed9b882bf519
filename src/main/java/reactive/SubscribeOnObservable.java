package reactive;

import observer.ConsumerWrapper;
import scheduler.TaskScheduler;

/**
 * Subscribes to the source on the scheduler's thread instead of the caller's.
 */
public final class SubscribeOnObservable extends com.bumptech.glide.try__2 {
    public final com.bumptech.glide.try__2 source;
    public final TaskScheduler scheduler;

    public SubscribeOnObservable(com.bumptech.glide.try__2 source, TaskScheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public void finally__3(ConsumerWrapper observer) {
        scheduler.execute(() -> source.finally__3(observer));
    }
}
