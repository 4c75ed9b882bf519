package app.zoom;

import zoomstate.ZoomSnapshot;

/** A requested zoom state, as the zoom caller names it. */
public class ZoomCallback extends ZoomSnapshot {
    public ZoomCallback(float ratio, float minRatio, float maxRatio) {
        super(ratio, minRatio, maxRatio);
    }
}
