package surfacecontrol;

import android.util.Size;
import android.view.Surface;

/** A surface a processor node writes to (CameraX-like stand-in). */
public final class OutputSurface {
    public final Surface surface;
    public final Size size;

    public OutputSurface(Surface surface, Size size) {
        this.surface = surface;
        this.size = size;
    }
}
