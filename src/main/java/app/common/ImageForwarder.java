package app.common;

import app.camera.ImageQueue;

/**
 * Passes the images a reader makes available on to its consumer; pendingCount counts the
 * notifications not yet forwarded, under lock.
 */
public abstract class ImageForwarder {
    public final Object lock = new Object();
    public int pendingCount;

    public abstract void forward(ImageQueue imageQueue);
}
