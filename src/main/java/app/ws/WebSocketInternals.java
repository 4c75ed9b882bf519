package app.ws;

import java.lang.reflect.Field;
import java.util.ArrayDeque;

import okhttp3.internal.ws.RealWebSocket;
import okhttp3.internal.ws.WebSocketExtensions;

/**
 * The two members of okhttp's web socket that its connect step sets and okhttp 4.12 keeps private:
 * the negotiated extensions and the queue of frames not yet written.
 */
public final class WebSocketInternals {
    private static Field field(String name) throws ReflectiveOperationException {
        Field field = RealWebSocket.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    public static void setExtensions(RealWebSocket socket, WebSocketExtensions extensions) {
        try {
            field("extensions").set(socket, extensions);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Drops the frames not yet written; call it holding the socket's lock. */
    public static void clearQueue(RealWebSocket socket) {
        try {
            ((ArrayDeque<?>) field("messageAndCloseQueue").get(socket)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
