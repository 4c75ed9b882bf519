package connection;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okio.AsyncTimeout;

/**
 * A call as an exchange sees it: its client, whether it ran or was cancelled, and its timeout.
 */
public class HttpCall {
    public final OkHttpClient client;
    public final AsyncTimeout timeout = new AsyncTimeout();
    public boolean executed;
    public boolean canceled;
    public int openExchanges = 1;

    public HttpCall(OkHttpClient client) {
        this.client = client;
    }

    /** An exchange finished its request and response: the call lets go of it and hands e on. */
    public synchronized IOException messageDone(Object exchange, boolean requestDone, boolean responseDone, IOException e) {
        if (requestDone && responseDone && openExchanges > 0) {
            openExchanges--;
        }
        return e;
    }
}
