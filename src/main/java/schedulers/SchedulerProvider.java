package schedulers;

import java.util.concurrent.Executors;

import scheduler.TaskScheduler;

/**
 * The shared schedulers; io serves disk and network work on background threads.
 */
public final class SchedulerProvider {
    public static final TaskScheduler ioScheduler = new TaskScheduler(Executors.newScheduledThreadPool(2, work -> {
        Thread thread = new Thread(work, "io-scheduler");
        thread.setDaemon(true);
        return thread;
    }));
}
