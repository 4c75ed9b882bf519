package default_;

/** A focus-and-metering request for the camera (CameraX is not served here). */
public class FocusMeteringAction {
}
