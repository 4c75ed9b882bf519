package reactive;

import observer.ConsumerWrapper;
import scheduler.TaskScheduler;

/**
 * Subscribes to the source on the scheduler's thread instead of the caller's.
 */
public final class SubscribeOnObservable extends com.bumptech.glide.Observable {
    public final com.bumptech.glide.Observable source;
    public final TaskScheduler scheduler;

    public SubscribeOnObservable(com.bumptech.glide.Observable source, TaskScheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribe(ConsumerWrapper observer) {
        scheduler.execute(() -> source.subscribe(observer));
    }
}
