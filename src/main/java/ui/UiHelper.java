package ui;

import android.os.Handler;
import android.os.Looper;

/** Runs work on the main thread after a delay. */
public final class UiHelper {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void postDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }
}
