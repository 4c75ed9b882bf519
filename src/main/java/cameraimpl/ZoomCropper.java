/*
 * Keeps the current crop region, which starts as the full sensor rectangle. applyZoomRatio
 * replaces it with a centred rectangle shrunk by the ratio and completes the caller's future at
 * once.
 */
package cameraimpl;

import android.graphics.Rect;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Zoom by cropping the sensor's active array around its centre (CameraX-like stand-in). */
public final class ZoomCropper {
    public final Rect sensorRect;
    private Rect cropRegion;

    public ZoomCropper(Rect sensorRect) {
        this.sensorRect = sensorRect;
        this.cropRegion = sensorRect;
    }

    public void applyZoomRatio(float ratio, CallbackToFutureAdapter.Completer<Void> completer) {
        // Sizes are truncated to int. A 4000x3000 sensor at (0,0) with ratio 2 gives a 2000x1500
        // crop starting at (1000,750).
        int width = (int) (sensorRect.width() / ratio);
        int height = (int) (sensorRect.height() / ratio);
        int left = sensorRect.centerX() - width / 2;
        int top = sensorRect.centerY() - height / 2;
        cropRegion = new Rect(left, top, left + width, top + height);
        completer.set(null);
    }

    public Rect getCropRegion() {
        return cropRegion;
    }
}
