package app.camera;

/** Told about a capture of a camera session (CameraX-like stand-in). */
public abstract class CaptureCallback {
}
