package app.camera;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.List;

import app.controller.SessionController;

/**
 * Opens a capture session on a camera device for the given surfaces (CameraX-like stand-in: there is
 * no device here, so the session is open at once, with its surfaces as the result).
 */
public final class SessionOpenResolver implements CallbackToFutureAdapter.Resolver<Object> {
    public final SessionController controller;
    public final CameraDeviceInfo device;
    public final List<?> surfaces;

    public SessionOpenResolver(SessionController controller, CameraDeviceInfo device, List<?> surfaces) {
        this.controller = controller;
        this.device = device;
        this.surfaces = surfaces;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        completer.set(surfaces);
        return "openCaptureSession[device=" + (device == null ? null : device.cameraId) + "]";
    }
}
