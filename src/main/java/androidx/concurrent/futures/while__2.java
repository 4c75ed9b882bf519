package androidx.concurrent.futures;

/**
 * The app's copies' name for a future completed by hand (ResolvableFuture), on the served AbstractResolvableFuture.
 */
public final class while__2 extends AbstractResolvableFuture<Object> {
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
