package sessionconfig;

/** Told about a preview surface the view provided (CameraX-like stand-in). */
public interface SurfaceListener {
}
