package cameraimpl;

import android.hardware.camera2.CameraCharacteristics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import zoom.ZoomHandler;

/**
 * The control side of a camera (CameraX-like stand-in: there is no camera device here): the
 * characteristics it reports, its capture callbacks, its zoom, and the capture requests it was
 * asked to submit.
 */
public final class CameraController {
    public final CallbackRegistry callbackRegistry = new CallbackRegistry();
    public final CallbackRegistry resultCallbacks = new CallbackRegistry();
    public final ZoomHandler zoomHandler = new ZoomHandler();
    public final Map<CameraCharacteristics.Key<?>, Object> characteristics = new HashMap<>();
    public final List<Object> submittedRequests = new ArrayList<>();
    private long sessionUpdateId;
    /** Where its session work runs (the camera thread in CameraX; the caller's here). */
    public Executor executor = Runnable::run;

    public CameraController() {
        zoomHandler.cameraControl = this;
        zoomHandler.zoomState = new ZoomStateHolder();
    }

    /** A new session configuration is applied; its id. */
    public synchronized long updateSessionConfigSync() {
        return ++sessionUpdateId;
    }

    /** mode when the camera supports it, else auto (1) when it does, else off (0). */
    public int resolveAeMode(int mode) {
        return resolve((int[]) characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES), mode);
    }

    public int resolveAfMode(int mode) {
        return resolve((int[]) characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES), mode);
    }

    private static int resolve(int[] available, int mode) {
        if (available == null) {
            return 0;
        }
        boolean auto = false;
        for (int m : available) {
            if (m == mode) {
                return mode;
            }
            auto |= m == 1;
        }
        return auto ? 1 : 0;
    }

    public synchronized void submitCaptureRequests(List<?> requests) {
        submittedRequests.addAll(requests);
    }

    public void addCaptureResultListener(Object listener) {
        resultCallbacks.callbacks.add(listener);
    }
}
