package session;

import android.hardware.camera2.CameraCaptureSession;

/** Hands a capture session's events to its state callback (CameraX-like stand-in). */
public final class SessionCallbackDispatcher {
    public final CameraCaptureSession.StateCallback callback;

    public SessionCallbackDispatcher(CameraCaptureSession.StateCallback callback) {
        this.callback = callback;
    }
}
