package callback;

/** A callback that stands for another one, its delegate. */
public class DirectCallback implements Callback {
    public final Callback delegate;

    public DirectCallback(Callback delegate) {
        this.delegate = delegate;
    }
}
