package app.executor;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Work posted to run later at most once: running it, or cancelling it (DispatchTask kind 27), empties slot,
 * and only the one that emptied it acts.
 */
public final class Task implements Runnable {
    public final AtomicReference slot;

    public Task(Runnable work) {
        this.slot = new AtomicReference(work);
    }

    @Override
    public void run() {
        Runnable work = (Runnable) slot.getAndSet(null);
        if (work != null) {
            work.run();
        }
    }
}
