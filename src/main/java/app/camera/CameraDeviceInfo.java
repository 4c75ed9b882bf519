package app.camera;

/** The camera device a capture session is opened on (CameraX-like stand-in: there is no device here). */
public final class CameraDeviceInfo {
    public final String cameraId;

    public CameraDeviceInfo(String cameraId) {
        this.cameraId = cameraId;
    }
}
