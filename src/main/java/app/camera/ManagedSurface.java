package app.camera;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.atomic.AtomicInteger;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * A surface shared by camera use cases (CameraX-like stand-in): it terminates when closed and no
 * longer used. The static counters count the surfaces in use and all of them, for the log.
 */
public class ManagedSurface {
    public static final AtomicInteger useCountUpdater = new AtomicInteger();
    public static final AtomicInteger closedUpdater = new AtomicInteger();

    public final Object lock = new Object();
    public boolean closed;
    public int useCount;
    public CallbackToFutureAdapter.Completer<Void> terminationCompleter;
    public final ListenableFuture<Void> future;

    public ManagedSurface() {
        this.future = CallbackToFutureAdapter.getFuture(completer -> {
            synchronized (lock) {
                terminationCompleter = completer;
            }
            return "DeferrableSurface-termination(" + this + ")";
        });
        closedUpdater.incrementAndGet();
    }

    /** Logs the counts after a surface terminated. */
    public void complete(int used, int total, String message) {
        android.util.Log.d("DeferrableSurface", message + "[total_surfaces=" + total + ", used_surfaces=" + used + "](" + this + "}");
    }
}
