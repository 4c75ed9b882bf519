package app.camera;

import java.util.concurrent.atomic.AtomicBoolean;

import app.controller.SessionController;

/** Delivers camera states to a session controller while pending (CameraX-like stand-in). */
public final class StateUpdate {
    public final AtomicBoolean pending = new AtomicBoolean(true);
    public final SessionController kind;

    public StateUpdate(SessionController controller) {
        this.kind = controller;
    }
}
