package app.util2;

import java.util.ArrayList;

/**
 * Makes the collection a parsed value goes into, and takes batches of events. A permission request's
 * answer comes in here too: the granted permissions are the batch (TypedCallbacks(12) after the
 * calendar prompt).
 */
public interface ValueConsumer<T> extends PermissionCallback {
    Object createCollection();

    void sendBatch(ArrayList<?> events, boolean fromDbDispatcher);

    @Override
    default void onGranted(ArrayList granted, boolean allGranted) {
        sendBatch(granted, allGranted);
    }

    @Override
    default void onDenied(ArrayList denied) {
    }
}
