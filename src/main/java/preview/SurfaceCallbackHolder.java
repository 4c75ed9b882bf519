package preview;

import android.view.SurfaceView;

/** A preview shown in a SurfaceView, with the state of the surface it gives the camera (CameraX-like stand-in). */
public final class SurfaceCallbackHolder {
    public final SurfaceView surfaceView;
    public final SurfaceRequestState surfaceState = new SurfaceRequestState(this);

    public SurfaceCallbackHolder(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
    }
}
