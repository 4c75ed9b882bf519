/*
 * Once the chained future succeeds, releases the preview Surface and then the SurfaceTexture
 * behind it. A failure is rethrown as an IllegalStateException that carries the cause, so it is
 * never dropped quietly.
 */
package callbacks;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import app.future.ChainCallback;

/** Releases a preview surface and its texture once the output they back is terminated (kind 4). */
public final class SelectorCallbackHolder implements ChainCallback {
    public final Surface surface;
    public final int kind;
    public final SurfaceTexture texture;

    public SelectorCallbackHolder(Surface surface, int kind, SurfaceTexture texture) {
        this.surface = surface;
        this.kind = kind;
        this.texture = texture;
    }

    @Override
    public void onSuccess(Object result) {
        surface.release();
        texture.release();
    }

    @Override
    public void onFailure(Throwable t) {
        throw new IllegalStateException("Future should never fail. Did it get completed by GC?", t);
    }
}
