package app.task;

/**
 * Listener called with the successful result of a {@link Task}.
 */
public interface SuccessListener {

    /**
     * Called when the task completes successfully.
     * @param result The result of the task.
     */
    void onSuccess(Object result);
}
