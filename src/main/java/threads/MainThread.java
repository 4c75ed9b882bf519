/*
 * Makes one main-looper Handler on first use and posts delayed work to it or cancels that work.
 */
package threads;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts work to the main thread.
 */
public final class MainThread {
    private static Handler handler;

    /**
     * Synchronized so that concurrent first calls create only one handler.
     */
    public static synchronized Handler handler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    public static void postDelayed(Runnable work, long delayMillis) {
        handler().postDelayed(work, delayMillis);
    }

    /**
     * Drops only the pending posts of this same Runnable instance.
     */
    public static void remove(Runnable work) {
        handler().removeCallbacks(work);
    }
}
