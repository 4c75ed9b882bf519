package pending;

import java.util.HashMap;

/** The queries in flight, by key; a second caller for the same key waits for the first one's answer. */
public class PendingRegistry {
    public final HashMap pending = new HashMap();
}
