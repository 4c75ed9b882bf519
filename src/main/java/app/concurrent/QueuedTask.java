package app.concurrent;

/** A named piece of work for a Dispatcher, with the queue (info) it was scheduled on. */
public final class QueuedTask {
    public final String name;
    public final Runnable work;
    public TaskInfo info;

    public QueuedTask(String name, Runnable work) {
        this.name = name;
        this.work = work;
    }
}
