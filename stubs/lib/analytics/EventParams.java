package analytics;

import android.util.Log;

import java.util.HashMap;

/**
 * Stand-in for the analytics SDK's event builder (the tracking service is not rebuilt here): the
 * app fills params, and send() writes the event to the Android log instead of uploading it.
 */
public final class EventParams {
    public final int type;
    public final HashMap params = new HashMap();

    public EventParams(int type) {
        this.type = type;
    }

    public final EventParams add(String key, String value) {
        params.put(key, value);
        return this;
    }

    public final void send() {
        Log.i("EventParams", "event " + type + " " + params);
    }
}
