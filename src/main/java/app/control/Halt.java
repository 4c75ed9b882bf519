package app.control;

import android.os.Looper;

/**
 * The camera code's thread checks (CameraX's main-thread check), under each name its callers use:
 * they throw when not called on the main thread.
 */
public final class Halt {
    public static void checkNotHalted() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }

    public static void check() {
        checkNotHalted();
    }

    public static void halt() {
        checkNotHalted();
    }
}
