/*
 * An event handler that forwards each event to the wrapped l_2 instance: to its a method when mode
 * is 0, and to b for any other mode.
 */
package app.crash;

import com.aliyun.emas.apm.crash.l_2;
import com.aliyun.emas.apm.events.Event;
import com.aliyun.emas.apm.events.EventHandler;

public final class EventDispatcher implements EventHandler {
    public EventDispatcher(l_2 handler, int mode)
    {
        this.mode = mode;
        this.handler = handler;
    }

    @Override
    public final void handle(Event event) {
        switch (this.mode) {
            case 0:
                this.handler.a(event);
                return;

            default:
                this.handler.b(event);
        }
    }
    public final l_2 handler;
    public final int mode;
}
