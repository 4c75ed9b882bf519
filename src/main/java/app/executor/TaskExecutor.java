package app.executor;

import executor.ModeExecutor;

import java.util.concurrent.Executor;

/**
 * Where callbacks are delivered (the network helper's answers, the camera session's steps): the main thread.
 */
public final class TaskExecutor implements Executor {
    public static final TaskExecutor INSTANCE = new TaskExecutor();

    public Executor getExecutor() {
        return ModeExecutor.MAIN;
    }

    @Override
    public void execute(Runnable command) {
        getExecutor().execute(command);
    }
}
