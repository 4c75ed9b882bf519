/*
 * Holds two shared executors: a ModeExecutor built with 1 and a PoolExecutor built with 3.
 */
package app.task;

import executor.ModeExecutor;
import executor.PoolExecutor;

/**
 * Shared executors.
 */
public abstract class TaskExecutors {

    public static final ModeExecutor directExecutor = new ModeExecutor(1);
    public static final PoolExecutor backgroundExecutor = new PoolExecutor(3);
}
