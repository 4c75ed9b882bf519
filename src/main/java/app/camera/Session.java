package app.camera;

import app.core.Event;

/** A capture session of the camera (CameraX-like stand-in), as the session listeners are told about it. */
public class Session implements Event {
}
