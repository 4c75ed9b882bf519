package app.camera;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

import app.init.InitCallback;

/**
 * The camera's initialization on its executor (CameraX-like stand-in; the camera is a device, not
 * rebuilt): the stand-in camera has nothing to set up, so the initialization completes at once.
 */
public final class InitTask implements Runnable {
    public final ExecutorHolder holder;
    public final InitCallback callback;
    public final Executor executor;
    public final CallbackToFutureAdapter.Completer completer;
    public final long startTime;
    public final int attempt;

    public InitTask(ExecutorHolder holder, InitCallback callback, Executor executor, CallbackToFutureAdapter.Completer completer, long startTime, int attempt) {
        this.holder = holder;
        this.callback = callback;
        this.executor = executor;
        this.completer = completer;
        this.startTime = startTime;
        this.attempt = attempt;
    }

    @Override
    public void run() {
        completer.set(null);
    }
}
