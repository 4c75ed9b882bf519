package app.adapter;

/**
 * An adapter that batches its change notifications: pending is set while a notification is posted
 * (DispatchTask kind 24 clears it and notifies).
 */
public abstract class ActivityAdapterBase {
    public boolean pending;

    public abstract void notifyChanged();
}
