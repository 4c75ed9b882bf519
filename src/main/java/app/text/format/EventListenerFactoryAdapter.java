/*
 * Adapts one listener into an okhttp EventListener.Factory: create hands back that same instance
 * for every call, so all calls share its state.
 */
package app.text.format;

import okhttp3.Call;
import okhttp3.EventListener;

/** One event listener for every call (okhttp's EventListener.asFactory). */
public class EventListenerFactoryAdapter implements EventListener.Factory {
    public final int kind;
    public final EventListener listener;

    public EventListenerFactoryAdapter(int kind, EventListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public EventListener create(Call call) {
        return listener;
    }
}
