package app.holder;

/** A value and the callback waiting for it, both let go when the wait is given up. */
public class Holder {
    public Object value;
    public Object callback;
}
