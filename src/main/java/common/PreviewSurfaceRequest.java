package common;

import android.util.Size;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

/** A camera's request for a preview surface of a given size (CameraX-like stand-in). */
public class PreviewSurfaceRequest {
    public final Size resolution;
    public CallbackToFutureAdapter.Completer<Void> cancellationCompleter;
    public final ListenableFuture<Void> cancellation;
    private boolean declined;

    public PreviewSurfaceRequest(Size resolution) {
        this.resolution = resolution;
        this.cancellation = CallbackToFutureAdapter.getFuture(completer -> {
            cancellationCompleter = completer;
            return "SurfaceRequest-cancellation";
        });
    }

    /** The view will not give a surface for this request; false when it was declined before. */
    public synchronized boolean willNotProvideSurface() {
        if (declined) {
            return false;
        }
        declined = true;
        return true;
    }
}
