package capture;

import camera.CameraState;
import imaging.CaptureResult;

/** A capture result that carries the 3A states. */
public final class StateResult implements CaptureResult {
    public final CameraState state;

    public StateResult(CameraState state) {
        this.state = state;
    }
}
