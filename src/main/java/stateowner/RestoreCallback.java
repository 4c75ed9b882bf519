package stateowner;

/** Runs when a saved state registry is attached, before it starts observing its owner. */
public interface RestoreCallback {
    void invoke();
}
