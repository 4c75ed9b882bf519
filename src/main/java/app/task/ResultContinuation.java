package app.task;

/**
 * A function that is called to continue working with the result of a task.
 */
public interface ResultContinuation {

    /**
     * @param result The result of the task being continued.
     * @return The task that continues the work.
     */
    Task then(Object result);
}
