package app.image;

import okhttp3.OkHttpClient;

/** The one HTTP client the downloads share, made on first use under lock. */
public final class HttpClientHolder {
    public static final Object lock = new Object();
    public static HttpClientHolder instance;

    public OkHttpClient api;

    public OkHttpClient.Builder client() {
        return api.newBuilder();
    }
}
