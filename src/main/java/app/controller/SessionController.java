package app.controller;

import app.session.SessionState;

/**
 * Opens and closes the capture session as the camera's state changes (CameraX-like stand-in):
 * opened while a session is (being) opened, openFuture its pending open, cameraDevice the
 * CameraDeviceInfo it opens on.
 */
public final class SessionController {
    public volatile SessionState state = SessionState.IDLE;
    public boolean opened;
    public Object openFuture;
    public Object cameraDevice;

    public void setState(SessionState state) {
        this.state = state;
    }
}
