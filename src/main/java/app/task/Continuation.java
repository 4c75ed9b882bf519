package app.task;

/**
 * A function that is called to continue working with a finished task.
 */
public interface Continuation {

    /**
     * @param task The task being continued.
     * @return The result to pass through the new task.
     */
    Object then(Task task);
}
