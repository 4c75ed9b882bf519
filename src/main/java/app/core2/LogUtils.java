/*
 * Posts any object to EventBus's default instance, delivering it to whatever subscribers are
 * registered for its type.
 */
package app.core2;

import org.greenrobot.eventbus.EventBus;

public abstract class LogUtils extends EventBus {
    public static final int DEFAULT_CODE = 0x00000000;

    public static void logObject(Object obj) {
        EventBus dispatcher = EventBus.getDefault();
        dispatcher.post(obj);
    }
}
