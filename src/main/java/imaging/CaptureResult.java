package imaging;

/** What the camera reports about one capture (CameraX-like stand-in). */
public interface CaptureResult {
}
