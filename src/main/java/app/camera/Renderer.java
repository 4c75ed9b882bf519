package app.camera;

import android.util.Size;

import common.SurfaceRequestInfo;

/** The input surface request a GlRenderer is set up for. */
public class Renderer extends SurfaceRequestInfo {
    public Renderer(Size resolution) {
        super(resolution);
    }
}
