/*
 * Hands media browser client requests to MediaBrowserServiceCompat's own binder implementation.
 * Each public request method wraps the client's messenger in a new ServiceCallbacksCompat. It then
 * passes the request's name, with its arguments, to the handler's mServiceBinderImpl. postOrRun
 * keeps that work on the service handler's thread.
 */
package androidx.media;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.support.v4.os.ResultReceiver;

import java.lang.reflect.Constructor;

import compat.HiddenMembers;

/**
 * MediaBrowserServiceCompat's service side, which the app's copy of its message handler
 * (app.media.ServiceMessageHandler and its request runnables) drives: the service's handler
 * (package-private), and each client request handed to the service's own binder implementation
 * (private classes: by name).
 */
public final class MediaInternals {
    private MediaInternals() {
    }

    /** Runs the task now on the service's handler thread, else posts it there. */
    public static void postOrRun(MediaBrowserServiceCompat service, Runnable task) {
        // mHandler is package-private, reachable because this class shares the androidx.media
        // package.
        android.os.Handler handler = service.mHandler;
        // Comparing with the looper's thread lets a caller already on the handler run the task
        // synchronously instead of waiting for a post.
        if (Thread.currentThread() == handler.getLooper().getThread()) {
            task.run();
        } else {
            handler.post(task);
        }
    }

    private static void binder(MediaBrowserServiceCompat service, String request, Object... args) {
        // The arguments go on in the order given, so each caller lists them as the binder method
        // of that name takes them.
        HiddenMembers.call(HiddenMembers.get(service.mHandler, "mServiceBinderImpl"), request, args);
    }

    private static Object callbacks(Messenger client) {
        try {
            // A new callbacks object is built on every request from the class name, since the
            // class is private; the messenger is its only constructor argument.
            Constructor<?> constructor = Class.forName("androidx.media.MediaBrowserServiceCompat$ServiceCallbacksCompat")
                    .getDeclaredConstructor(Messenger.class);
            constructor.setAccessible(true);
            return constructor.newInstance(client);
        } catch (ReflectiveOperationException e) {
            // Any lookup or construction failure becomes an unchecked IllegalStateException, so
            // the request methods declare no checked exceptions.
            throw new IllegalStateException(e);
        }
    }

    public static void connect(MediaBrowserServiceCompat service, Messenger client, String pkg, int pid, int uid, Bundle rootHints) {
        binder(service, "connect", pkg, pid, uid, rootHints, callbacks(client));
    }

    public static void disconnect(MediaBrowserServiceCompat service, Messenger client) {
        binder(service, "disconnect", callbacks(client));
    }

    public static void addSubscription(MediaBrowserServiceCompat service, Messenger client, String id, IBinder token, Bundle options) {
        binder(service, "addSubscription", id, token, options, callbacks(client));
    }

    public static void removeSubscription(MediaBrowserServiceCompat service, Messenger client, String id, IBinder token) {
        binder(service, "removeSubscription", id, token, callbacks(client));
    }

    public static void getMediaItem(MediaBrowserServiceCompat service, Messenger client, String mediaId, ResultReceiver receiver) {
        binder(service, "getMediaItem", mediaId, receiver, callbacks(client));
    }

    public static void registerCallbacks(MediaBrowserServiceCompat service, Messenger client, String pkg, int pid, int uid, Bundle rootHints) {
        // Here the callbacks come first and the client details after, unlike connect, where the
        // callbacks come last.
        binder(service, "registerCallbacks", callbacks(client), pkg, pid, uid, rootHints);
    }

    public static void unregisterCallbacks(MediaBrowserServiceCompat service, Messenger client) {
        binder(service, "unregisterCallbacks", callbacks(client));
    }

    public static void search(MediaBrowserServiceCompat service, Messenger client, String query, Bundle extras, ResultReceiver receiver) {
        binder(service, "search", query, extras, receiver, callbacks(client));
    }

    public static void sendCustomAction(MediaBrowserServiceCompat service, Messenger client, String action, Bundle extras, ResultReceiver receiver) {
        binder(service, "sendCustomAction", action, extras, receiver, callbacks(client));
    }
}
