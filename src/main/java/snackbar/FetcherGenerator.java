package snackbar;

/** Starts the next fetch of a load, one source after another. */
public interface FetcherGenerator {
    boolean startNextLoad();

    void cancel();
}
