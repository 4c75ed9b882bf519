/*
 * One shared single-thread scheduler, so the timeouts run one at a time, in order.
 */
package probing;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/** Runs the network check's timeouts. */
public final class SchedulerHolder {
    public static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "network-check");
        // As a daemon, the thread does not hold the process open on its own.
        thread.setDaemon(true);
        return thread;
    });

    private SchedulerHolder() {
    }
}
