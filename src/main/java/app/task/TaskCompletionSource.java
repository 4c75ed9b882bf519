/*
 * Completes the wrapped ActivateAssistantState once with either a result or an exception, marking
 * it complete under task.lock and then flushing its listener queue.
 */
package app.task;

/**
 * Completes its {@link Task} by hand; later calls after completion are ignored.
 */
public final class TaskCompletionSource {
    public final ActivateAssistantState task = new ActivateAssistantState();

    public final void setResult(Object result) {
        ActivateAssistantState task = this.task;
        synchronized (task.lock) {
            if (task.complete) {
                return;
            }
            task.complete = true;
            task.result = result;
        }
        // The flush runs after the lock is released; a later call returns above and never flushes
        // again.
        task.listenerQueue.flush(task);
    }

    public final void setException(Exception exception) {
        ActivateAssistantState task = this.task;
        // A null exception throws even when the task is already complete, since this check comes
        // before the lock.
        if (exception == null) {
            throw new NullPointerException("Exception must not be null");
        }
        synchronized (task.lock) {
            if (task.complete) {
                return;
            }
            task.complete = true;
            task.exception = exception;
        }
        task.listenerQueue.flush(task);
    }
}
