package callback;

/** A callback that a CallbackWrapper may wrap. */
public interface Callback {
}
