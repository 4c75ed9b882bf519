package app.task;

/**
 * Listener called once a {@link Task} is complete.
 */
public interface TaskCompleteListener {

    /**
     * Called when the task is complete.
     * @param task The underlying task.
     */
    void onComplete(Task task);
}
