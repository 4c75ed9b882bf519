package app.camera;

/** Where camera images queue up; the latest one can be taken (CameraX-like stand-in). */
public interface ImageQueue {
    AutoCloseable acquireLatest();
}
