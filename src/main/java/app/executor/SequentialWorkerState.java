package app.executor;

import app.im.DispatchTask;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs the commands given to it one at a time, in order, on the executor it wraps: one worker
 * (DispatchTask kind 28) drains queue while state is 4 (running); 1 is idle, 3 queued on the executor.
 * runCount counts the drains started.
 */
public final class SequentialWorkerState implements Executor {
    public final ArrayDeque queue = new ArrayDeque();
    public final Executor delegate;
    public final DispatchTask worker = new DispatchTask(28, this);
    public int state = 1;
    public long runCount;

    public SequentialWorkerState(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        synchronized (queue) {
            queue.add(command);
            // A worker that is queued or running takes the command from the queue.
            if (state == 3 || state == 4) {
                return;
            }
            state = 3;
        }
        delegate.execute(worker);
    }
}
