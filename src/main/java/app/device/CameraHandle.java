package app.device;

/** A camera a controller is attached to, by its id (CameraX-like stand-in: there is no device here). */
public final class CameraHandle {
    public final String cameraId;

    public CameraHandle(String cameraId) {
        this.cameraId = cameraId;
    }
}
