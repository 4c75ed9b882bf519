package zoomstate;

import cameraimpl.ZoomStateHolder;

/** An immutable copy of the camera's zoom state (CameraX-like stand-in: there is no camera here). */
public class ZoomSnapshot {
    public final float ratio;
    public final float minRatio;
    public final float maxRatio;

    public ZoomSnapshot(float ratio, float minRatio, float maxRatio) {
        this.ratio = ratio;
        this.minRatio = minRatio;
        this.maxRatio = maxRatio;
    }

    public static ZoomSnapshot from(ZoomStateHolder holder) {
        return new ZoomSnapshot(holder.zoomRatio, holder.minZoomRatio, holder.maxZoomRatio);
    }
}
