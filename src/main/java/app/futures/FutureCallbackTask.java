package app.futures;

import app.future.ChainCallback;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * The listener a future runs once it is done (kind 0): it tells callback the future's value, or the cause it
 * failed with (a cancelled future fails with its CancellationException).
 */
public final class FutureCallbackTask implements Runnable {
    public final Future future;
    public final int kind;
    public final Object callback;

    public FutureCallbackTask(Future future, int kind, Object callback) {
        this.future = future;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        ChainCallback chainCallback = (ChainCallback) callback;
        Object value;
        try {
            value = FutureUtils.getDone(future);
        } catch (ExecutionException e) {
            chainCallback.onFailure(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            chainCallback.onFailure(e);
            return;
        }
        chainCallback.onSuccess(value);
    }

    @Override
    public String toString() {
        return "FutureCallbackTask," + callback;
    }
}
