package app.task;

import java.util.concurrent.Executor;

/**
 * Represents an asynchronous operation.
 */
public abstract class Task {

    /** Returns the result of the operation. */
    public abstract Object getResult();

    /** Returns the exception that caused the operation to fail. */
    public abstract Exception getException();

    /** Whether the operation completed successfully. */
    public abstract boolean isSuccessful();

    /**
     * Both methods return the concrete ActivateAssistantState rather than Task.
     */
    public abstract ActivateAssistantState addOnSuccessListener(
            Executor executor, SuccessListener listener);

    public abstract ActivateAssistantState continueWith(
            Executor executor, Continuation continuation);
}
