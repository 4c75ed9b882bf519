package app.init;

/** What the camera initialization task is started for (CameraX-like stand-in: nothing to report back). */
public interface InitCallback {
}
