package preview;

import android.util.Size;

import common.PreviewSurfaceRequest;
import sessionconfig.SurfaceListener;

/**
 * The surface request a SurfaceView preview is answering (CameraX-like stand-in): the surface can
 * be handed over once the view's surface has the requested size.
 */
public final class SurfaceRequestState {
    public final SurfaceCallbackHolder owner;
    public PreviewSurfaceRequest request;
    public SurfaceListener listener;
    public Size targetSize;
    /** the size of the view's surface, once it has one */
    public Size currentSize;
    public boolean surfaceSet;
    public boolean cancelled;

    SurfaceRequestState(SurfaceCallbackHolder owner) {
        this.owner = owner;
    }

    /** A request still waiting for its surface is declined. */
    public void cancelPrevious() {
        if (request != null && !surfaceSet) {
            request.willNotProvideSurface();
        }
        request = null;
    }

    public boolean tryToComplete() {
        if (surfaceSet || request == null || currentSize == null || !currentSize.equals(targetSize)) {
            return false;
        }
        surfaceSet = true;
        return true;
    }
}
