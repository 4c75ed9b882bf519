package connection;

import app.databinding.CameraRegistry;

import okhttp3.internal.ws.RealWebSocket;
import okio.BufferedSink;
import okio.BufferedSource;

/** The streams of a connection taken over by a web socket; closing them ends the exchange. */
public class WebSocketStreams extends RealWebSocket.Streams {
    public final CameraRegistry exchange;

    public WebSocketStreams(BufferedSource source, BufferedSink sink, CameraRegistry exchange) {
        super(true, source, sink);
        this.exchange = exchange;
    }

    @Override
    public void close() {
        exchange.bodyComplete(-1L, true, true, null);
    }
}
