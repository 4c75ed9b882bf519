package executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's shared executors; mode picks where a command runs: 0 posted to the main thread, 1 on the calling
 * thread (TaskExecutors.directExecutor), 2 on a background pool.
 */
public final class ModeExecutor implements Executor {
    public static final ModeExecutor MAIN = new ModeExecutor(0);
    public static final ModeExecutor DIRECT = new ModeExecutor(1);
    public static final ModeExecutor BACKGROUND = new ModeExecutor(2);

    private static Handler mainHandler;
    private static ExecutorService pool;

    public final int mode;

    public ModeExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public void execute(Runnable command) {
        switch (mode) {
            case 0:
                mainHandler().post(command);
                return;
            case 2:
                pool().execute(command);
                return;
            default:
                command.run();
        }
    }

    private static synchronized Handler mainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    private static synchronized ExecutorService pool() {
        if (pool == null) {
            pool = Executors.newCachedThreadPool();
        }
        return pool;
    }
}
