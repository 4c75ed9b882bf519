package app.preview;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Told what became of a surface handed to the camera; completes the provider's future (kind 1). */
public final class SurfaceCallback {
    public final int kind;
    public final CallbackToFutureAdapter.Completer<Object> completer;

    public SurfaceCallback(int kind, CallbackToFutureAdapter.Completer<Object> completer) {
        this.kind = kind;
        this.completer = completer;
    }

    public void accept(Object result) {
        completer.set(result);
    }
}
