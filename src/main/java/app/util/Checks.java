package app.util;

import android.os.Looper;

/** The main-thread check the camera state holders make before they change state. */
public final class Checks {
    private Checks() {
    }

    public static void verify() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
