/*
 * Runs one deferred client event, chosen by the integer kind given at construction. Kinds 0 and 1
 * are reconnect steps. They clear the client's reconnectScheduled flag and call connect only while
 * the client is not connected, auto-reconnect is on and the network is available. Kinds 2 and 6
 * and any value outside 0–6 call a callback on every registered ConversationListener. Kinds 3, 4
 * and 5 walk the listeners without invoking any callback. Both constructors store only the client
 * and the kind.
 */
package app.im;

import android.content.Context;
import android.util.Log;

import com.google.protobuf.MessageLite;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.CopyOnWriteArrayList;

// Runnable posted by IMClient; kind selects the reconnect step or the listener notification to run.
public final class ClientDispatchTask implements Runnable {
    public final IMClient client;

    /**
     * Selects the branch of run(). 0 is a reconnect attempt, 1 is a reconnect at the capped
     * attempt count, 2 reports failure, 6 reports close, and any value outside 0–6 reports open.
     */
    public final int kind;

    public ClientDispatchTask(IMClient client, int kind) {
        this.kind = kind;
        this.client = client;
    }

    // The message only marks which event is being dispatched; it is not kept.
    public ClientDispatchTask(IMClient client, MessageLite message, int kind) {
        this.kind = kind;
        this.client = client;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 6: {
                IMClient client = this.client;
                // Throws if the task was built with a null client, before any listener is touched.
                Intrinsics.checkNotNullParameter(client, "this$0");
                for (ConversationListener listener : client.listeners) {
                    listener.onClientClosed();
                }
                return;
            }
            case 5: {
                IMClient client = this.client;
                Intrinsics.checkNotNullParameter(client, "this$0");
                for (ConversationListener listener : client.listeners) {
                    // Nothing to notify here; the cast still requires every listener to be an adapter.
                    ((ConversationListenerAdapter) listener).getClass();
                }
                return;
            }
            case 4: {
                IMClient client = this.client;
                Intrinsics.checkNotNullParameter(client, "this$0");
                for (ConversationListener listener : client.listeners) {
                    // Only getClass() runs on each listener, so no callback fires; a null entry in
                    // the list would throw here.
                    listener.getClass();
                }
                return;
            }
            case 3: {
                IMClient client = this.client;
                Intrinsics.checkNotNullParameter(client, "this$0");
                for (ConversationListener listener : client.listeners) {
                    // Nothing to notify here; the cast still requires every listener to be an adapter.
                    ((ConversationListenerAdapter) listener).getClass();
                }
                return;
            }
            case 2: {
                IMClient client = this.client;
                Intrinsics.checkNotNullParameter(client, "this$0");
                for (ConversationListener listener : client.listeners) {
                    // The count is read when the task runs, not when it was posted; with
                    // maxReconnectAttempts of 5 each listener receives "Failed after 5 consecutive
                    // attempts".
                    listener.onInfo("Failed after " + client.maxReconnectAttempts + " consecutive attempts");
                }
                return;
            }
            case 1: {
                IMClient client = this.client;
                Intrinsics.checkNotNullParameter(client, "this$0");
                // The flag is cleared before any check, so it ends false even when no connect
                // follows.
                client.reconnectScheduled = false;
                // When already connected or auto-reconnect is off, this branch does nothing more
                // and, unlike kind 0, leaves reconnectAttempts unchanged.
                if (client.state != ConnectionState.STATE_CONNECTED && client.autoReconnect) {
                    Context context = IMClient.appContext;
                    // IMClient.appContext must be set before a reconnect task runs; otherwise an
                    // UninitializedPropertyAccessException is thrown and the following throw is
                    // never reached.
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    } else if (com.bumptech.glide.Observable.isNetworkAvailable(context)) {
                        Log.d("IMClient", "Continuing reconnect attempts with max delay");
                        // The attempt counter is set to its maximum before connect, so connect
                        // starts from the capped count rather than from where it was.
                        client.reconnectAttempts = client.maxReconnectAttempts;
                        client.connect();
                    }
                }
                return;
            }
            case 0: {
                IMClient client = this.client;
                Intrinsics.checkNotNullParameter(client, "this$0");
                client.reconnectScheduled = false;
                ConnectionState connectionstate = client.state;
                // If no reconnect is needed, the attempt counter is reset to 0, so a later failure
                // sequence counts from the start.
                if (connectionstate == ConnectionState.STATE_CONNECTED || !client.autoReconnect) {
                    Log.d("IMClient", "Reconnect no longer needed, already connected or auto-reconnect disabled");
                    client.reconnectAttempts = 0;
                } else {
                    Context context2 = IMClient.appContext;
                    if (context2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    } else if (com.bumptech.glide.Observable.isNetworkAvailable(context2)) {
                        Log.d("IMClient", "Executing reconnect attempt " + client.reconnectAttempts);
                        client.connect();
                    } else {
                        Log.d("IMClient", "Network unavailable during wait, deferring reconnect");
                    }
                }
                return;
            }
            // Reached for every kind not listed above, including negative values.
            default: {
                IMClient client = this.client;
                Intrinsics.checkNotNullParameter(client, "this$0");
                for (ConversationListener listener : client.listeners) {
                    listener.onClientOpened();
                }
            }
        }
    }
}
