package session;

import android.view.Surface;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import core.ClosableSurface;

/**
 * A camera output surface (CameraX-like stand-in: the camera is a device). Each session that
 * draws into it starts it and lets it go again; once it is closed and no session uses it any more,
 * outputSurface (its termination future) completes and the surface may be released.
 */
public abstract class Output implements ClosableSurface {
    private final Object lock = new Object();
    private CallbackToFutureAdapter.Completer<Object> terminated;
    private int useCount;
    private boolean closed;
    public final ListenableFuture<Object> outputSurface;

    protected Output() {
        outputSurface = CallbackToFutureAdapter.getFuture(completer -> {
            synchronized (lock) {
                terminated = completer;
            }
            return "Output-termination(" + this + ")";
        });
    }

    public abstract Surface getSurface();

    /** A session begins to draw into the surface. */
    public void start() {
        synchronized (lock) {
            if (closed) {
                throw new IllegalStateException("Cannot begin use on a closed surface.");
            }
            useCount++;
        }
    }

    /** A session no longer draws into the surface. */
    public void release() {
        synchronized (lock) {
            if (useCount == 0) {
                throw new IllegalStateException("Decrementing use count occurs more times than incrementing");
            }
            useCount--;
            if (useCount == 0 && closed) {
                terminated.set(null);
            }
        }
    }

    @Override
    public void close() {
        synchronized (lock) {
            if (!closed) {
                closed = true;
                if (useCount == 0) {
                    terminated.set(null);
                }
            }
        }
    }
}
