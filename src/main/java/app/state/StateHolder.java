package app.state;

/** A boolean state and the listener (target) told when it changes. */
public final class StateHolder {
    public boolean value;
    public Object target;
}
