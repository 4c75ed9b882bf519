package app.live;

/** Holds the LiveData camera states are posted to (primary). */
public final class LiveDataHolder {
    public final Object primary;

    public LiveDataHolder(Object primary) {
        this.primary = primary;
    }
}
