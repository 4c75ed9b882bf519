package app.util2;

import java.util.ArrayList;

/**
 * Makes the collection a parsed value goes into, and takes batches of events.
 */
public interface ValueConsumer<T> {
    Object createCollection();

    void sendBatch(ArrayList<?> events, boolean fromDbDispatcher);
}
