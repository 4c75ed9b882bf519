package androidx.lifecycle;

/**
 * LiveData as the app's merged runnable (app.im.DispatchTask, its posted-value role) reaches into
 * it: if__3 is the data lock, else__2 the value posted and not yet delivered, class__3 the "none
 * pending" marker, and catch__3 sets the value.
 */
public abstract class private__2<T> extends LiveData<T> {
    public static final Object class__3 = NOT_SET;
    public final Object if__3 = mDataLock;
    public volatile Object else__2 = class__3;

    @SuppressWarnings("unchecked")
    public void catch__3(Object value) {
        setValue((T) value);
    }
}
