package app.futures;

/** Told once the work it waits for has completed. */
public interface ResultHandler {
    void onComplete();
}
