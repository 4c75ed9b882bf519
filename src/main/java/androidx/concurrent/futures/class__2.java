package androidx.concurrent.futures;

/**
 * The completer of a super__2 future as the app's copies use it (CallbackToFutureAdapter.Completer): the fields
 * are filled in by whoever makes the future; if__3 sets the result, for__3 the failure.
 */
public final class class__2 {
    public Object if__3;
    public super__2 for__3;
    public while__2 new__3;

    public final boolean if__3(Object value) {
        super__2 future = for__3;
        return future != null && future.a.set(value);
    }

    public final boolean for__3(Throwable throwable) {
        super__2 future = for__3;
        return future != null && future.a.setException(throwable);
    }
}
