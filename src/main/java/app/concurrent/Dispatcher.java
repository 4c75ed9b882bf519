package app.concurrent;

import app.text.format.TaskTag;

import java.util.ArrayDeque;
import java.util.concurrent.ExecutorService;
import java.util.logging.Logger;

/**
 * A task runner: its loop (DispatchTask's default kind, on pool's executor) takes the ready tasks one by one
 * under this runner's lock and runs each outside it.
 */
public final class Dispatcher {
    public static final Logger LOGGER = Logger.getLogger(Dispatcher.class.getName());

    public final TaskTag tag;
    public final Backend pool;
    private final ArrayDeque<QueuedTask> ready = new ArrayDeque<>();

    public Dispatcher(TaskTag tag, ExecutorService executor) {
        this.tag = tag;
        this.pool = new Backend(executor);
    }

    /** The next ready task, or null when there is none; the caller holds this runner's lock. */
    public QueuedTask nextTask() {
        return ready.poll();
    }

    public static void runTask(Dispatcher dispatcher, QueuedTask task) {
        Thread thread = Thread.currentThread();
        String oldName = thread.getName();
        thread.setName(task.name);
        try {
            task.work.run();
        } finally {
            thread.setName(oldName);
        }
    }

    /** The threads the loop runs on. */
    public static final class Backend {
        public final ExecutorService executor;

        public Backend(ExecutorService executor) {
            this.executor = executor;
        }
    }
}
