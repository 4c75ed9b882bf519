package app.task;

/** Listener called when a {@link Task} is canceled. */
public interface CancelListener {

    /** Called when the task is canceled. */
    void onCanceled();
}
