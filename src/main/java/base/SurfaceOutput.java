package base;

import android.view.Surface;

import session.Output;

/** An output over a surface that exists already (a preview texture's). */
public final class SurfaceOutput extends Output {
    public final Surface surface;

    public SurfaceOutput(Surface surface) {
        this.surface = surface;
    }

    @Override
    public Surface getSurface() {
        return surface;
    }
}
