package compat;

import callbacks.HttpCallback;

import http.NetworkCall;

/** Kind 5: tells an HTTP callback its call failed, on the thread that runs it. */
public class CallbackTask implements Runnable {
    public final Object callback;
    public final Object call;
    public final Object error;
    public final int kind;

    public CallbackTask(Object callback, Object call, Object error, int kind, boolean unused) {
        this.callback = callback;
        this.call = call;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((HttpCallback) callback).onError((NetworkCall) call, (Exception) error, 0);
    }
}
