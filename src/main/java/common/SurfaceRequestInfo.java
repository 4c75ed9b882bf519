package common;

import android.util.Size;
import android.view.Surface;

/** A request for an input surface of a given size (CameraX-like stand-in). */
public class SurfaceRequestInfo {
    public final Size resolution;
    public Surface surface;

    public SurfaceRequestInfo(Size resolution) {
        this.resolution = resolution;
    }
}
