package androidx.appcompat.app;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * The serial executor appcompat's locale storage runs its file work on (AppLocalesStorageHelper's,
 * package-private there): tasks run one after another on the given executor; if__3 starts the next.
 */
public class const__2 implements Executor {
    final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    final Executor executor;
    Runnable active;

    public const__2(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable task) {
        tasks.add(() -> {
            try {
                task.run();
            } finally {
                if__3();
            }
        });
        if (active == null) {
            if__3();
        }
    }

    public synchronized void if__3() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
