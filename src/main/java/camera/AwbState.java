package camera;

/** The auto-white-balance state of a capture (CameraX-like stand-in). */
public enum AwbState {
    UNKNOWN,
    INACTIVE,
    METERING,
    CONVERGED,
    LOCKED
}
