package sessionconfig;

/** A callback on a camera session's captures (CameraX-like stand-in). */
public abstract class SessionCaptureCallback {
}
