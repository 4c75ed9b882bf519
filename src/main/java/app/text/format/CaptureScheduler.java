package app.text.format;

import cameraimpl.CallbackRegistry;

/**
 * A camera control's capture side as the merged runnables use it (CameraX-like stand-in: there is
 * no camera device here): the capture callbacks it has, and how long a capture waits for its result.
 */
public class CaptureScheduler {
    public final CallbackRegistry callbackRegistry = new CallbackRegistry();
    public long delayMillis = 1000L;

    public long getDelay() {
        return delayMillis;
    }
}
