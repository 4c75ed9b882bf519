package androidx.lifecycle;

/**
 * LiveData as the app's merged runnable (app.im.DispatchTask, its posted-value role) reaches into
 * it: dataLock is the data lock, pendingData the value posted and not yet delivered, NOT_SET_MARKER
 * the "none pending" marker (LiveData's NOT_SET), and setPostedValue sets the value.
 */
public abstract class PostedValueLiveData<T> extends LiveData<T> {
    public static final Object NOT_SET_MARKER = NOT_SET;
    public final Object dataLock = mDataLock;
    public volatile Object pendingData = NOT_SET_MARKER;

    @SuppressWarnings("unchecked")
    public void setPostedValue(Object value) {
        setValue((T) value);
    }
}
