/*
 * Wraps a ScheduledExecutorService and passes work straight through, to run at once or after a
 * delay.
 */
package scheduler;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs work on its threads, now or after a delay.
 */
public final class TaskScheduler {
    public final ScheduledExecutorService executor;

    public TaskScheduler(ScheduledExecutorService executor) {
        this.executor = executor;
    }

    public final void execute(Runnable work) {
        executor.execute(work);
    }

    /**
     * The returned future is dropped, so callers cannot cancel or inspect the scheduled work
     * through this class.
     */
    public final void schedule(Runnable work, long delay, TimeUnit unit) {
        executor.schedule(work, delay, unit);
    }
}
