package app.schedule;

import app.executor.TaskExecutor;

/** The executor the camera session's future steps and listeners run on. */
public final class ExecutorProvider {
    private ExecutorProvider() {
    }

    public static TaskExecutor get() {
        return TaskExecutor.INSTANCE;
    }
}
