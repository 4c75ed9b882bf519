package executor;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The tasks' background executor: a pool of the given number of threads.
 */
public final class PoolExecutor implements Executor {
    public final ExecutorService pool;

    public PoolExecutor(int threads) {
        pool = Executors.newFixedThreadPool(threads);
    }

    @Override
    public void execute(Runnable command) {
        pool.execute(command);
    }
}
