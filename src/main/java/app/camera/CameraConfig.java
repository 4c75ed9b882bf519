package app.camera;

/** A camera configuration: options with values (CameraX-like stand-in). */
public interface CameraConfig {
}
