package app.control;

import zoom.ZoomHandler;

/** The zoom control with the sequential worker its requests run on (workerState). */
public class CameraControl extends ZoomHandler {
    public Object workerState;
}
