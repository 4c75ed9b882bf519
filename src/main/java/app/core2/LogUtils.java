package app.core2;

import app.base.Dispatcher;

public abstract class LogUtils extends Dispatcher {
    public static final int DEFAULT_CODE = 0x00000000;

    /**
     * This posts to the default dispatcher, never to a custom one.
     */
    public static void logObject(Object obj) {
        Dispatcher dispatcher = Dispatcher.getDefault();
        dispatcher.post(obj);
    }
}
