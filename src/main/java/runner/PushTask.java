/*
 * Runs one deferred task step chosen by type. Continuation steps call their continuation with the
 * finished task or its result. A plain value completes the continuation's own task. A returned
 * task is chained through follow, so its outcome becomes that task's outcome. Null results and
 * thrown exceptions turn into failures, and cancellation is passed on.
 */
package runner;

import app.task.ActivateAssistantState;
import app.task.CancelListener;
import app.task.ContinuationTask;
import app.task.ExecutorContinuation;
import app.task.FailureListener;
import app.task.ResultContinuation;
import app.task.SuccessListener;
import app.task.Task;
import app.task.TaskExecutors;
import app.task.TaskRuntimeException;

import java.util.concurrent.CancellationException;

import app.callback.ActionDispatcher;
import app.upload.UploadTask;

import okhttp3.Response;

/**
 * A runnable whose type says which step runs. The task listeners post it once a task completes: 6 a
 * continuation's result, 7 a continuation that returns a task, 8 the failure listener, 9 the success listener,
 * 10 a success continuation that returns a task; value is the task then. 11: the upload client's okhttp response
 * (value), for the app.upload.UploadTask behind the ActionDispatcher owner.
 */
public final class PushTask implements Runnable {
    public final Object owner;
    public final Object value;
    public final int type;

    public PushTask(Object owner, Object value, int type, boolean unused) {
        this.owner = owner;
        this.value = value;
        this.type = type;
    }

    @Override
    public void run() {
        // Only a Task value is cast; for type 11 the value is a Response and task stays null.
        Task task = value instanceof Task ? (Task) value : null;
        switch (type) {
            case 6:
            case 7: {
                ExecutorContinuation continuation = (ExecutorContinuation) owner;
                // A canceled antecedent cancels the continuation's task without ever calling then.
                if (((ActivateAssistantState) task).canceled) {
                    continuation.taskSource.setCanceled();
                    return;
                }
                try {
                    Object value = continuation.continuation.then(task);
                    // Type 6 completes directly with the returned value; type 7 expects a task, so
                    // a null return fails with NullPointerException instead of completing.
                    if (type == 6) {
                        continuation.taskSource.setResult(value);
                    } else if (value == null) {
                        continuation.onFailure(new NullPointerException("Continuation returned null"));
                    } else {
                        follow((Task) value, continuation, continuation, continuation);
                    }
                } catch (TaskRuntimeException e) {
                    // A TaskRuntimeException is unwrapped by fail; any other exception fails the
                    // continuation as it stands.
                    fail(continuation, e);
                } catch (Exception e) {
                    continuation.onFailure(e);
                }
                return;
            }
            case 8: {
                ContinuationTask listener = (ContinuationTask) owner;
                // The listener is called while holding the object's lock, so the call does not
                // overlap other code that takes the same lock.
                synchronized (listener.lock) {
                    ((FailureListener) listener.source).onFailure(task.getException());
                }
                return;
            }
            case 9: {
                ContinuationTask listener = (ContinuationTask) owner;
                synchronized (listener.lock) {
                    ((SuccessListener) listener.source).onSuccess(task.getResult());
                }
                return;
            }
            case 11:
                // The upload client's okhttp answer (ActionDispatcher.onResponse), read off okhttp's thread.
                ((UploadTask) ((ActionDispatcher) owner).target).handleResponse((Response) value);
                return;
            case 10: {
                ContinuationTask continuation = (ContinuationTask) owner;
                try {
                    // Unlike types 6 and 7, then receives the antecedent's result rather than the
                    // task itself.
                    Task next = ((ResultContinuation) continuation.lock).then(task.getResult());
                    if (next == null) {
                        continuation.onFailure(new NullPointerException("Continuation returned null"));
                    } else {
                        follow(next, continuation, continuation, continuation);
                    }
                } catch (TaskRuntimeException e) {
                    fail(continuation, e);
                } catch (CancellationException e) {
                    continuation.onCanceled();
                } catch (Exception e) {
                    continuation.onFailure(e);
                }
            }
        }
    }

    // The outcome of the task a continuation returned becomes the outcome of the continuation's own task.
    private static void follow(Task next, SuccessListener success, FailureListener failure, CancelListener cancel) {
        // Success is registered on the direct executor; failure and cancel go on the background
        // executor.
        ActivateAssistantState.ListenerQueue queue = ((ActivateAssistantState) next).listenerQueue;
        queue.add(new ContinuationTask(TaskExecutors.directExecutor, success));
        queue.add(new ContinuationTask(TaskExecutors.backgroundExecutor, failure));
        queue.add(new ContinuationTask(TaskExecutors.backgroundExecutor, cancel));
        // Completion is read under the task's lock; if the task is not complete yet, the three
        // listeners stay queued.
        synchronized (((ActivateAssistantState) next).lock) {
            if (!((ActivateAssistantState) next).complete) {
                return;
            }
        }
        // The queue is flushed outside the lock because the task is already complete.
        queue.flush(next);
    }

    /**
     * Example: a wrapper around an IOException reports the IOException; a wrapper with no cause,
     * or with an Error cause, reports itself.
     */
    private static void fail(FailureListener listener, TaskRuntimeException e) {
        listener.onFailure(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
    }
}
