package app.image;

import app.http.HttpClient;
import app.http.PrivateSyncCoroutine;

/** The one HTTP client the downloads share, made on first use under lock. */
public final class HttpClientHolder {
    public static final Object lock = new Object();
    public static HttpClientHolder instance;

    public PrivateSyncCoroutine api;

    public HttpClient client() {
        return api.client;
    }
}
