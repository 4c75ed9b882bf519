package androidx.appcompat.app;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * The serial executor appcompat's locale storage runs its file work on (AppLocalesStorageHelper's,
 * package-private there): tasks run one after another on the given executor; scheduleNext starts
 * the next.
 */
public class LocalesSerialExecutor implements Executor {
    final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    final Executor executor;
    Runnable active;

    public LocalesSerialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable task) {
        tasks.add(() -> {
            try {
                task.run();
            } finally {
                scheduleNext();
            }
        });
        if (active == null) {
            scheduleNext();
        }
    }

    public synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
