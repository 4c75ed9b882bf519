package app.action;

/**
 * An asynchronous step: turns its input into a future of the next result (the session opening step
 * of CameraSessionCallback, which returns the session future).
 */
public interface ActionCallback<I, O> {
    O apply(I input);
}
