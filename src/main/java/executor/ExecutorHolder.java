package executor;

import java.util.concurrent.ScheduledExecutorService;

/**
 * The shared background pool; its callers create it on first use.
 */
public final class ExecutorHolder {
    public static ScheduledExecutorService executor;
}
