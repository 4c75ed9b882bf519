package timeouts;

import app.core3.TaggedHolder;

import timing.Stopwatch;

/** Ends one URL of the network check when it did not answer in time: it counts as done with no answer. */
public class TimeoutTask implements Runnable {
    private final boolean[] done;
    private final Stopwatch stopwatch;
    private final TaggedHolder callback;

    public TimeoutTask(boolean[] done, Stopwatch stopwatch, TaggedHolder callback) {
        this.done = done;
        this.stopwatch = stopwatch;
        this.callback = callback;
    }

    @Override
    public void run() {
        synchronized (done) {
            if (done[0]) {
                return;
            }
            done[0] = true;
        }
        callback.tryFinish(null);
    }
}
