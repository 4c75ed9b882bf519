package app.camera;

/** A camera's state as an observer received it. */
public final class StateSnapshot {
    public final CameraState state;

    public StateSnapshot(CameraState state) {
        this.state = state;
    }
}
