package cameraimpl;

import android.graphics.PointF;
import android.graphics.Rect;
import android.hardware.camera2.params.MeteringRectangle;
import android.util.Rational;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The camera control's focus and metering state (CameraX-like stand-in of its focus-metering
 * control; the camera is a device, not rebuilt): the running request's completer, the AF / AE / AWB
 * regions last applied, and its timeout and auto-cancel timers. CallbackTask kind 6 starts a request
 * (CallbackAdapter kind 8 queues it on executor).
 */
public final class FocusMeteringController {
    public static final MeteringRectangle[] EMPTY_RECTANGLES = new MeteringRectangle[0];

    public final CameraController cameraControl;
    public final Executor executor;
    public final ScheduledExecutorService scheduler;
    public volatile boolean active;
    /** The preview's shape; null uses the crop region's. */
    public Rational previewAspectRatio;
    /** The capture template of the trigger request (1: preview). */
    public int template = 1;
    public boolean afAutoMode;
    public boolean focusCompleted;
    public int focusResultState;
    public long focusTimeoutCounter;
    public FocusResultListener sessionListener;
    public CallbackToFutureAdapter.Completer runningCompleter;
    public Future autoCancelFuture;
    public Future timeoutFuture;
    public MeteringRectangle[] afRects = EMPTY_RECTANGLES;
    public MeteringRectangle[] aeRects = EMPTY_RECTANGLES;
    public MeteringRectangle[] awbRects = EMPTY_RECTANGLES;

    public FocusMeteringController(CameraController cameraControl, ScheduledExecutorService scheduler) {
        this.cameraControl = cameraControl;
        this.executor = cameraControl.executor;
        this.scheduler = scheduler;
    }

    /**
     * The regions of the points (normalized PointFs, 0..1 across the crop region) the camera takes,
     * at most maxRegions: squares a sixth of the crop region's shorter side, centred on each point and
     * kept inside it. meteringMode (1 AF, 2 AE, 4 AWB) is the kind asked for; each point serves all.
     */
    public List getMeteringRectangles(List points, int maxRegions, Rational aspectRatio, Rect cropRegion, int meteringMode) {
        List<MeteringRectangle> result = new ArrayList<>();
        if (points == null || maxRegions <= 0) {
            return result;
        }
        int half = Math.max(1, Math.min(cropRegion.width(), cropRegion.height()) / 12);
        for (Object point : points) {
            if (result.size() >= maxRegions) {
                break;
            }
            if (!(point instanceof PointF)) {
                continue;
            }
            PointF p = (PointF) point;
            if (p.x < 0f || p.x > 1f || p.y < 0f || p.y > 1f) {
                continue;
            }
            int cx = cropRegion.left + Math.round(p.x * cropRegion.width());
            int cy = cropRegion.top + Math.round(p.y * cropRegion.height());
            Rect r = new Rect(cx - half, cy - half, cx + half, cy + half);
            r.intersect(cropRegion);
            result.add(new MeteringRectangle(r, MeteringRectangle.METERING_WEIGHT_MAX));
        }
        return result;
    }

    /** Ends the running request (when there is one) with whether focus locked. */
    public void completeRunning(boolean focusLocked) {
        CallbackToFutureAdapter.Completer completer = runningCompleter;
        if (completer != null) {
            completer.set(focusLocked);
            runningCompleter = null;
        }
    }

    /** Drops the regions of the last request and its listener: the camera meters on its own again. */
    public void cancelFocusAndMetering() {
        cameraControl.resultCallbacks.callbacks.remove(sessionListener);
        sessionListener = null;
        afRects = EMPTY_RECTANGLES;
        aeRects = EMPTY_RECTANGLES;
        awbRects = EMPTY_RECTANGLES;
        afAutoMode = false;
        cameraControl.updateSessionConfigSync();
        completeRunning(false);
    }
}
