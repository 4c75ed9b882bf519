package cameraimpl;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

/**
 * Watches the capture results after a focus request (CameraX-like stand-in): once a result of the
 * request's session update (sessionUpdateId) reports the AF state locked, or right away when AF is
 * not in auto mode, the request completes.
 */
public final class FocusResultListener {
    public final FocusMeteringController controller;
    public final boolean afAutoSupported;
    public final long sessionUpdateId;

    public FocusResultListener(FocusMeteringController controller, boolean afAutoSupported, long sessionUpdateId) {
        this.controller = controller;
        this.afAutoSupported = afAutoSupported;
        this.sessionUpdateId = sessionUpdateId;
    }

    /** A capture result of the session; true once the listener is done and can be removed. */
    public boolean onCaptureResult(TotalCaptureResult result) {
        Integer afState = result.get(CaptureResult.CONTROL_AF_STATE);
        if (!controller.afAutoMode || !afAutoSupported || afState == null) {
            controller.focusCompleted = true;
            controller.completeRunning(true);
            return true;
        }
        if (afState == CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED || afState == CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED) {
            controller.focusResultState = afState;
            controller.focusCompleted = true;
            controller.completeRunning(afState == CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED);
            return true;
        }
        return false;
    }
}
