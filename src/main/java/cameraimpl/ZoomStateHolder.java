/*
 * Holds the zoom ratio and its allowed range, all starting at 1.0, so no other ratio is accepted
 * until the range is widened.
 */
package cameraimpl;

/** The camera's current zoom ratio within its range (CameraX-like stand-in). */
public final class ZoomStateHolder {
    public float zoomRatio = 1.0f;
    public float minZoomRatio = 1.0f;
    public float maxZoomRatio = 1.0f;

    public void setZoomRatio(float ratio) {
        // Both bounds are inclusive. A ratio outside the range throws and leaves the stored value
        // unchanged.
        if (ratio < minZoomRatio || ratio > maxZoomRatio) {
            throw new IllegalArgumentException("Requested zoomRatio " + ratio + " is not within valid range ["
                    + minZoomRatio + " , " + maxZoomRatio + "]");
        }
        this.zoomRatio = ratio;
    }
}
