package app.im;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bumptech.glide.NetworkChecker;

/**
 * IMClient's connectivity receiver (kind 0): when the network comes back while the socket is down,
 * a reconnect is scheduled on the client's backoff.
 */
public final class DispatchReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public DispatchReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        IMClient client = (IMClient) target;
        if (NetworkChecker.isNetworkAvailable(context) && client.state != ConnectionState.STATE_CONNECTED) {
            IMClient.scheduleReconnect(client);
        }
    }
}
