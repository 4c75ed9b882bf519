package connection;

import java.io.IOException;
import java.net.Proxy;
import java.net.Socket;

import okhttp3.OkHttpClient;
import okhttp3.Route;
import okio.BufferedSink;
import okio.BufferedSource;

/**
 * An open connection to a route: its socket and streams, and the counts that decide whether new
 * exchanges may use it.
 */
public class Connection {
    public final Route route;
    public Socket socket;
    public BufferedSource source;
    public BufferedSink sink;
    public Object currentExchange;
    public boolean noNewExchanges;
    public int refusedStreamCount;
    public int routeFailureCount;
    public int failureFlag;

    public Connection(Route route) {
        this.route = route;
    }

    public synchronized void noNewStreams() {
        noNewExchanges = true;
    }

    /** Tells the client's proxy selector that route failed, so the next attempt avoids it. */
    public static void connectFailed(OkHttpClient client, Route route, IOException e) {
        if (route != null && route.proxy().type() != Proxy.Type.DIRECT) {
            client.proxySelector().connectFailed(route.address().url().uri(), route.proxy().address(), e);
        }
    }
}
