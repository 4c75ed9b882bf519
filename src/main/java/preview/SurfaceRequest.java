package preview;

import android.util.Size;
import android.view.Surface;

import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

import common.PreviewSurfaceRequest;

/**
 * A camera's request for a preview surface, answered by a SurfaceProvider (CameraX-like stand-in:
 * no camera draws on the surface, so it is handed back only when the request is dropped).
 */
public class SurfaceRequest extends PreviewSurfaceRequest {
    public Surface surface;
    private Consumer<Object> resultListener;
    private Executor resultExecutor;

    public SurfaceRequest(Size resolution) {
        super(resolution);
    }

    public synchronized void provideSurface(Surface surface, Executor executor, Consumer<Object> resultListener) {
        this.surface = surface;
        this.resultExecutor = executor;
        this.resultListener = resultListener;
    }

    /** The camera no longer needs the surface: it goes back to its provider. */
    public synchronized void release() {
        if (resultListener != null) {
            Consumer<Object> listener = resultListener;
            resultListener = null;
            resultExecutor.execute(() -> listener.accept(this));
        }
    }
}
