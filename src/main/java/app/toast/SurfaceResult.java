package app.toast;

import android.view.Surface;

/** How a provided surface was let go: code 0 it was used and released, 1 the request was cancelled. */
public final class SurfaceResult {
    public final int code;
    public final Surface surface;

    public SurfaceResult(int code, Surface surface) {
        this.code = code;
        this.surface = surface;
    }
}
