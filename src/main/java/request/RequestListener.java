package request;

/** Told the outcome of a request. */
public interface RequestListener {
    void handleResult(Object result);
}
