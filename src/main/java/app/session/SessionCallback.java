package app.session;

import androidx.arch.core.util.Function;

/**
 * A step of the capture session's opening (ListenerTask, CameraX-like stand-in): the opened session
 * is handed on unchanged to the controller's next step.
 */
public final class SessionCallback implements Function {
    public final Object controller;

    public SessionCallback(Object controller) {
        this.controller = controller;
    }

    @Override
    public Object apply(Object input) {
        return input;
    }
}
