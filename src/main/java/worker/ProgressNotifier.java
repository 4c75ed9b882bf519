package worker;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Where the upload client runs its work: responses on a background pool, progress on the main thread. */
public final class ProgressNotifier {
    public static final ExecutorService executor = Executors.newFixedThreadPool(3);
    private static Handler mainHandler;

    private ProgressNotifier() {
    }

    public static synchronized void post(Runnable runnable) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(runnable);
    }
}
