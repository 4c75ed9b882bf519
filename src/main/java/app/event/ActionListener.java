package app.event;

/** A plain action callback (DispatchListener: a fragment effect that is cancelled). */
public interface ActionListener {
    void onAction();
}
