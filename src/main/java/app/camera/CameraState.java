package app.camera;

/** The states a camera goes through (CameraX-like stand-in). */
public enum CameraState {
    PENDING_OPEN,
    OPENING,
    OPEN,
    CLOSING,
    CLOSED,
    RELEASING,
    RELEASED
}
