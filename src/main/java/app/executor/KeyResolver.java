package app.executor;

import app.concurrent.Dispatcher;
import app.concurrent.QueuedTask;
import app.concurrent.TaskInfo;

/** The task runner's log lines (at FINE): which queue ran which task, and how long it took. */
public final class KeyResolver {
    private KeyResolver() {
    }

    public static void log(QueuedTask task, TaskInfo queue, String message) {
        Dispatcher.LOGGER.fine(queue.name + " " + String.format("%-22s", message) + ": " + task.name);
    }

    /** A duration in nanoseconds as a fixed-width text in ms, µs or s. */
    public static String elapsedMs(long nanos) {
        String text;
        if (nanos <= -999_500_000L) {
            text = (nanos - 500_000_000L) / 1_000_000_000L + " s ";
        } else if (nanos <= -999_500L) {
            text = (nanos - 500_000L) / 1_000_000L + " ms";
        } else if (nanos <= 0L) {
            text = (nanos - 500L) / 1_000L + " µs";
        } else if (nanos < 999_500L) {
            text = (nanos + 500L) / 1_000L + " µs";
        } else if (nanos < 999_500_000L) {
            text = (nanos + 500_000L) / 1_000_000L + " ms";
        } else {
            text = (nanos + 500_000_000L) / 1_000_000_000L + " s ";
        }
        return String.format("%6s", text);
    }
}
