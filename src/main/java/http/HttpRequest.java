package http;

import java.util.Map;

/**
 * One request of the upload client: URL, method, headers, body (null for none) and its three
 * timeouts in seconds.
 */
public class HttpRequest {
    public final String url;
    public final String method;
    public final Map headers;
    public final byte[] body;
    public final int connectTimeout;
    public final int readTimeout;
    public final int writeTimeout;

    public HttpRequest(String url, String method, Map headers, byte[] body, int connectTimeout, int readTimeout, int writeTimeout) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.writeTimeout = writeTimeout;
    }
}
