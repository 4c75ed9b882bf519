package camera;

/** The auto-exposure state of a capture (CameraX-like stand-in). */
public enum AeState {
    UNKNOWN,
    INACTIVE,
    SEARCHING,
    FLASH_REQUIRED,
    CONVERGED,
    LOCKED
}
