package com.aliyun.emas.apm;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Crash reporting SDK stand-in (the SDK is not served): runs its jobs one after another on a shared executor. */
public final class e_2 implements Executor {
    private final Executor delegate;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private boolean running;

    public e_2(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public synchronized void execute(Runnable job) {
        queue.add(job);
        if (!running) {
            running = true;
            Runnable first = queue.poll();
            delegate.execute(() -> a(first));
        }
    }

    /** Runs one job, then hands the next to the shared executor. */
    public void a(Runnable job) {
        try {
            job.run();
        } finally {
            Runnable next;
            synchronized (this) {
                next = queue.poll();
                running = next != null;
            }
            if (next != null) {
                delegate.execute(() -> a(next));
            }
        }
    }
}
