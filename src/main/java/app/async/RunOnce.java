package app.async;

/** Work to run once: TaskRunner kind 22 runs task and then clears it, so later runs do nothing. */
public final class RunOnce {
    public Runnable task;

    public RunOnce(Runnable task) {
        this.task = task;
    }
}
