package app.camera;

import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;

import app.preview.SurfaceCallback;
import common.PreviewSurfaceRequest;

/**
 * A preview surface request a TextureView answers (CameraX-like stand-in: no camera draws on the
 * surface, so the result callback is only kept).
 */
public class UserStatusResultAction extends PreviewSurfaceRequest {
    public Surface surface;
    public SurfaceCallback resultCallback;
    public Executor resultExecutor;

    public UserStatusResultAction(Size resolution) {
        super(resolution);
    }

    public synchronized void setSurface(Surface surface, Executor executor, SurfaceCallback callback) {
        this.surface = surface;
        this.resultExecutor = executor;
        this.resultCallback = callback;
    }
}
