package executor;

import java.util.concurrent.Executor;

/**
 * The tasks' direct executor (TaskExecutors.directExecutor, mode 1): runs each command on the calling thread.
 */
public final class ModeExecutor implements Executor {
    public final int mode;

    public ModeExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
