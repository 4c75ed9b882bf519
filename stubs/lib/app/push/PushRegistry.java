package app.push;

import android.content.Context;

import java.util.ArrayList;

/** Stand-in for a phone maker's push SDK (not served, and its push service is not on this machine): its registered message parsers and handlers; this machine has no such push service. */
public final class PushRegistry {
    public static final PushRegistry registry = new PushRegistry();

    public final ArrayList parsers = new ArrayList();
    public final ArrayList handlers = new ArrayList();

    public boolean isSupportPush(Context context) {
        return false;
    }
}
