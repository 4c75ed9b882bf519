package app.callback;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.future.ChainCallback;

/**
 * Completes a waiting future from the outcome of the one it listens to (kind 4: the camera provider's
 * initialization, on the executor holder it started on).
 */
public final class Continuation implements ChainCallback {
    public final CallbackToFutureAdapter.Completer completer;
    public final Object owner;
    public final int kind;
    public final boolean flag;

    public Continuation(CallbackToFutureAdapter.Completer completer, Object owner, int kind, boolean flag) {
        this.completer = completer;
        this.owner = owner;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void onSuccess(Object result) {
        completer.set(null);
    }

    @Override
    public void onFailure(Throwable t) {
        completer.setException(t);
    }
}
