package app.text.format;

import android.hardware.camera2.CameraCaptureSession;

/** A capture callback that is told of aborted sequences on another thread (CaptureCallbackTask kind 1). */
public final class CallbackHolder {
    public final CameraCaptureSession.CaptureCallback callback;

    public CallbackHolder(CameraCaptureSession.CaptureCallback callback) {
        this.callback = callback;
    }
}
