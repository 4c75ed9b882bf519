package app.helper;

import android.content.Context;

import java.util.concurrent.Callable;

/**
 * Initialises the camera library for a screen's context, the work behind the camera provider's
 * initialisation future (CameraX-like stand-in: there is no camera device to open, so it only
 * takes the application context the provider keeps).
 */
public final class ContextCallable implements Callable<Context> {
    public final Context context;

    public ContextCallable(Context context) {
        this.context = context;
    }

    @Override
    public Context call() {
        return context.getApplicationContext();
    }
}
