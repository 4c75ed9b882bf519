/*
 * A task completed once by the first of setResult, setException or setCanceled; later calls return
 * false and change nothing. Each completing call drains listenerQueue after leaving lock. A
 * listener added after completion is drained at once by flushIfComplete, so every listener is
 * handed the task once, whichever comes first.
 */
package app.task;

import java.util.ArrayDeque;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * The Task that TaskCompletionSource completes: its outcome, guarded by lock, and the listeners waiting for it,
 * which run once when it completes (or at once when added after).
 */
public final class ActivateAssistantState extends Task {
    public final Object lock = new Object();
    public final ListenerQueue listenerQueue = new ListenerQueue();
    public boolean complete;
    public boolean canceled;
    public Object result;
    public Exception exception;

    @Override
    public Object getResult() {
        synchronized (lock) {
            // The checks run in order: incomplete throws IllegalStateException, then canceled
            // throws CancellationException, then a stored exception is rethrown wrapped; only a
            // plain success reaches result.
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                throw new TaskRuntimeException(exception);
            }
            return result;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    @Override
    public ActivateAssistantState addOnSuccessListener(Executor executor, SuccessListener listener) {
        listenerQueue.add(new ContinuationTask(executor, listener));
        flushIfComplete();
        return this;
    }

    @Override
    public ActivateAssistantState continueWith(Executor executor, Continuation continuation) {
        ActivateAssistantState next = new ActivateAssistantState();
        // The returned task is not this one; it is handed to the queued continuation, so chained
        // callers wait on next.
        listenerQueue.add(new ExecutorContinuation(executor, continuation, next, 0));
        flushIfComplete();
        return next;
    }

    public final boolean setResult(Object value) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
        }
        // Listeners run after the lock is released, so slow listeners never block getResult or
        // isSuccessful callers on other threads.
        listenerQueue.flush(this);
        return true;
    }

    public final boolean setException(Exception e) {
        // Rejected before completing, since a null exception with complete set would read as
        // success in isSuccessful.
        if (e == null) {
            throw new NullPointerException("Exception must not be null");
        }
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            exception = e;
        }
        listenerQueue.flush(this);
        return true;
    }

    public final boolean setCanceled() {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            canceled = true;
        }
        listenerQueue.flush(this);
        return true;
    }

    private void flushIfComplete() {
        synchronized (lock) {
            // Only complete is read under the lock; flushing is done outside it, as in the
            // setters.
            if (!complete) {
                return;
            }
        }
        listenerQueue.flush(this);
    }

    /** Listeners not yet told; flush hands each one the task once. */
    public static final class ListenerQueue {
        private final ArrayDeque<TaskCompleteListener> pending = new ArrayDeque<>();

        public final void add(TaskCompleteListener listener) {
            synchronized (pending) {
                pending.add(listener);
            }
        }

        public final void flush(Task task) {
            while (true) {
                TaskCompleteListener next;
                synchronized (pending) {
                    // Each listener is taken under pending's monitor and called outside it, so a
                    // listener may add more listeners, and this same loop drains them too.
                    next = pending.poll();
                }
                if (next == null) {
                    return;
                }
                next.onComplete(task);
            }
        }
    }
}
