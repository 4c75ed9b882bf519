package app.concurrent;

/** A named queue of tasks of one Dispatcher (source). */
public final class TaskInfo {
    public final Dispatcher source;
    public final String name;

    public TaskInfo(Dispatcher source, String name) {
        this.source = source;
        this.name = name;
    }
}
