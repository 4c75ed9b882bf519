package worker;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import work.WorkItem;

/** Kind 20: runs the work item and completes the future with its value, or with why it failed. */
public final class CompletionTask implements Runnable {
    public final WorkItem item;
    public final int kind;
    public final CallbackToFutureAdapter.Completer completer;

    public CompletionTask(WorkItem item, int kind, CallbackToFutureAdapter.Completer completer) {
        this.item = item;
        this.kind = kind;
        this.completer = completer;
    }

    @Override
    public void run() {
        try {
            completer.set(item.run());
        } catch (Exception e) {
            completer.setException(e);
        }
    }
}
