package app.task;

/**
 * Listener called when a {@link Task} fails.
 */
public interface FailureListener {

    /**
     * Called when the task fails.
     * @param exception The exception that made the task fail.
     */
    void onFailure(Exception exception);
}
