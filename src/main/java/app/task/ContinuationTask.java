/*
 * Adapts a finished Task to one of four callbacks, picked by which constructor set mode: 0 reacts
 * to cancellation, 1 to failure, 2 to success, and 3 hands each completed task to the executor.
 * Modes 0 and 1 run their DispatchTask or PushTask inline on the completing thread, while modes 2
 * and 3 post a PushTask to executor. The listener methods forward a result, exception or
 * cancellation to source cast to ActivateAssistantState, which the mode-3 constructor supplies.
 */
package app.task;

import java.util.concurrent.Executor;

import runner.PushTask;
import app.im.DispatchTask;
import executor.PoolExecutor;

public final class ContinuationTask implements
        TaskCompleteListener,
        SuccessListener,
        FailureListener,
        CancelListener {

    public final int mode;
    public final Executor executor;
    public final Object lock;
    public final Object source;

    public ContinuationTask(PoolExecutor executor, CancelListener listener) {
        this.mode = 0;
        this.lock = new Object();
        this.executor = executor;
        this.source = listener;
    }

    public ContinuationTask(PoolExecutor executor, FailureListener listener) {
        this.mode = 1;
        this.lock = new Object();
        this.executor = executor;
        this.source = listener;
    }

    public ContinuationTask(Executor executor, SuccessListener listener) {
        this.mode = 2;
        this.lock = new Object();
        this.executor = executor;
        this.source = listener;
    }

    public ContinuationTask(Executor executor, ResultContinuation continuation, ActivateAssistantState source) {
        this.mode = 3;
        this.executor = executor;
        // In mode 3 lock holds the continuation rather than a fresh monitor, and source is the
        // task to be completed.
        this.lock = continuation;
        this.source = source;
    }

    @Override
    public final void onComplete(Task task) {
        switch (mode) {
            case 0:
                // The cast requires each task reaching mode 0 to be an ActivateAssistantState; a
                // completion without cancellation is ignored.
                if (((ActivateAssistantState) task).canceled) {
                    synchronized (lock) {
                        if (((CancelListener) source) == null) {
                            return;
                        }
                    }

                    // Runs inline with code 5, so the listener work happens on whichever thread
                    // completed the task, not on executor.
                    new DispatchTask(5, this).run();
                }
                return;
            case 1:
                notifyFailure(task);
                return;
            case 2:
                notifySuccess(task);
                return;
            default:
                this.executor.execute(new PushTask(this, task, 10, false));

        }
    }

    /** Runs the failure listener inline when the task neither succeeded nor was canceled. */
    private void notifyFailure(Task task) {
        // Example: a task that failed has isSuccessful false and canceled false, so it goes on to
        // code 8; a successful or canceled task returns here.
        if (task.isSuccessful() || ((ActivateAssistantState) task).canceled) {
            return;
        }

        synchronized (lock) {
            if (((FailureListener) source) == null) {
                return;
            }
        }

        new PushTask(ContinuationTask.this, task, 8, false).run();
    }

    /** Posts the success listener to the executor when the task succeeded. */
    private void notifySuccess(Task task) {
        if (task.isSuccessful()) {
            synchronized (lock) {
                if (((SuccessListener) source) == null) {
                    return;
                }
            }

            // Unlike failure, success is posted to executor with code 9, so it runs on that
            // executor's thread.
            executor.execute(new PushTask(ContinuationTask.this, task, 9, false));
        }
    }

    @Override
    public void onSuccess(Object result) {
        ((ActivateAssistantState) source).setResult(result);
    }

    @Override
    public void onFailure(Exception exception) {
        ((ActivateAssistantState) source).setException(exception);
    }

    @Override
    public void onCanceled() {
        ((ActivateAssistantState) source).setCanceled();
    }
}
