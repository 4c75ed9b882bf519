package app.push.dispatch;

import android.content.Context;
import android.util.Log;

import app.push.callback.PushCallback;
import app.push.handler.PushHandler;
import app.push.message.PushTransmitMessage;

/** Stand-in for a phone maker's push SDK (not served, and its push service is not on this machine): hands one transmitted message to a handler on the main thread. */
public final class PushRunnable implements Runnable {
    public final PushHandler handler;
    public final PushTransmitMessage message;
    public final Context context;
    public final PushCallback callback;
    public final int kind;

    public PushRunnable(PushHandler handler, PushTransmitMessage message, Context context, PushCallback callback, int kind) {
        this.handler = handler;
        this.message = message;
        this.context = context;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.i("PushRunnable", "transmitted message " + message.messageId + " for handler type " + handler.type);
    }
}
