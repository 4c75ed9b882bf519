package androidx.concurrent.futures;

/**
 * Starts the work behind a future and hands it the completer (CallbackToFutureAdapter.Resolver); the return
 * value names the future.
 */
public interface const__2 {
    Object protected__3(class__2 completer) throws Exception;
}
