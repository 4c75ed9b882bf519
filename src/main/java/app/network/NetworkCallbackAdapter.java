package app.network;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;

import app.scan.NetworkMonitor;

/**
 * The system's default-network callback for a NetworkMonitor: a change of the connected state is
 * kept in the monitor's flag and told to its listener on the main thread.
 */
public final class NetworkCallbackAdapter extends ConnectivityManager.NetworkCallback {
    private final NetworkMonitor monitor;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public NetworkCallbackAdapter(NetworkMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onAvailable(Network network) {
        post(true);
    }

    @Override
    public void onLost(Network network) {
        post(false);
    }

    private void post(boolean connected) {
        handler.post(() -> {
            if (monitor.flag != connected) {
                monitor.flag = connected;
                ((ActivateAssistantState) monitor.source).onConnectivityChanged(connected);
            }
        });
    }
}
