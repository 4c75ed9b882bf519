package events;

import java.util.ArrayList;

/** A query in flight that several callers wait on: its answer once done, and the entries waiting. */
public final class Shared {
    public boolean done;
    public Object result;
    public final ArrayList listeners = new ArrayList();
}
