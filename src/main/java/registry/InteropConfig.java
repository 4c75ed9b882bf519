package registry;

/** A camera's interop configuration (CameraX is not served here). */
public interface InteropConfig {
}
