package http;

/**
 * A call on its way to the server, as the response callbacks receive it.
 */
public interface NetworkCall {
    void cancel();
}
