package device;

import android.hardware.camera2.CameraDevice;

/** A camera device's state callback that is told of errors on another thread (CaptureCallbackTask kind 2). */
public final class ActivateAssistantInfoResultAction {
    public final CameraDevice.StateCallback callback;

    public ActivateAssistantInfoResultAction(CameraDevice.StateCallback callback) {
        this.callback = callback;
    }
}
