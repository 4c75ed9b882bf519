package app.core;

/** Holds the push notification helper a DispatchTask of type 9 hands on (DispatchTask(Wrapper, name, value)). */
public final class Wrapper {
    public Object helper;
}
