package app.media;

import java.util.ArrayList;

/**
 * Requests waiting for the handler's looper (ServiceMessageHandler type 0): added and taken in
 * batches under lock.
 */
public final class PendingRequests {
    public final Object lock = new Object();
    public final ArrayList pending = new ArrayList();
}
