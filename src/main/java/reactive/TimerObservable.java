package reactive;

import java.util.concurrent.TimeUnit;

import observer.ConsumerWrapper;
import scheduler.TaskScheduler;
import subject.MessageSubject;

/**
 * Hands on each item of the source one time unit after it came, on the scheduler.
 */
public final class TimerObservable extends com.bumptech.glide.Observable {
    public final MessageSubject source;
    public final TimeUnit unit;
    public final TaskScheduler scheduler;

    public TimerObservable(MessageSubject source, TimeUnit unit, TaskScheduler scheduler) {
        this.source = source;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribe(ConsumerWrapper observer) {
        source.subscribe(new ConsumerWrapper(item -> scheduler.schedule(() -> observer.onNext(item), 1, unit)));
    }
}
