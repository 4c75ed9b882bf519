package app.camera.provider;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The process-wide camera provider (CameraX-like stand-in: there is no camera device here):
 * initFuture is its initialisation, made once under lock; unbindAll stops what was bound.
 */
public final class CameraProvider {
    public static final CameraProvider INSTANCE = new CameraProvider();

    public final Object lock = new Object();
    public ListenableFuture<?> initFuture;
    public int boundUseCases;

    public void unbindAll() {
        synchronized (lock) {
            boundUseCases = 0;
        }
    }
}
