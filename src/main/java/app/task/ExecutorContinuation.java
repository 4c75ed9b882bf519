/*
 * Forwards a completed task to executor as a PushTask whose code depends on mode, and relays a
 * result, exception or cancellation into taskSource through the listener methods.
 */
package app.task;

import java.util.concurrent.Executor;

import runner.PushTask;

public final class ExecutorContinuation implements
        TaskCompleteListener,
        SuccessListener,
        FailureListener,
        CancelListener {
    public final Executor executor;
    public final ActivateAssistantState taskSource;
    public final Continuation continuation;

    /**
     * Only 0 is distinguished: mode 0 posts code 6, and any other value, negative included, posts
     * code 7.
     */
    public final int mode;

    public ExecutorContinuation(
            Executor executor, Continuation continuation,
            ActivateAssistantState taskSource, int i) {
        this.mode = i;
        this.executor = executor;
        this.continuation = continuation;
        this.taskSource = taskSource;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.mode) {
            case 0:
                Executor executor = this.executor;
                PushTask pushTask = new PushTask(this, task, 6, false);
                // Posting rather than running inline keeps the continuation off the thread that
                // completed the task; both branches differ only in the code.
                executor.execute(pushTask);
                break;
            default:
                Executor executor1 = this.executor;
                PushTask pushTask1 = new PushTask(this, task, 7, false);
                executor1.execute(pushTask1);
                break;
        }

    }

    @Override
    public void onSuccess(Object result) {
        taskSource.setResult(result);
    }

    @Override
    public void onFailure(Exception exception) {
        taskSource.setException(exception);
    }

    @Override
    public void onCanceled() {
        taskSource.setCanceled();
    }
}
