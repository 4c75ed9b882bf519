package app.task;

/**
 * A {@link RuntimeException} that wraps another throwable.
 */
public final class TaskRuntimeException extends RuntimeException {

    /**
     * The cause is kept for getCause. RuntimeException builds the message from cause.toString()
     * when the cause is not null.
     */
    public TaskRuntimeException(Throwable cause) {
        super(cause);
    }
}
