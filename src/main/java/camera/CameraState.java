/*
 * An immutable holder of the auto-focus, auto-exposure and auto-white-balance states of one
 * capture, fixed at construction and read back through getters.
 */
package camera;

/** The 3A states a capture was taken in (CameraX-like stand-in). */
public final class CameraState {
    private final FocusState afState;
    private final AeState aeState;
    private final AwbState awbState;

    public CameraState(FocusState afState, AeState aeState, AwbState awbState) {
        this.afState = afState;
        this.aeState = aeState;
        this.awbState = awbState;
    }

    public FocusState getAfState() {
        return afState;
    }

    public AeState getAeState() {
        return aeState;
    }

    public AwbState getAwbState() {
        return awbState;
    }
}
