package callback;

/** The wrapping a CallbackWrapper puts around a direct callback's delegate. */
public final class WrappedCallback implements Callback {
    public final Callback delegate;

    public WrappedCallback(Callback delegate) {
        this.delegate = delegate;
    }
}
