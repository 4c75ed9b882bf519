package app.camera;

import java.util.concurrent.Executor;

/** The executor the camera is initialized and run on (CameraX-like stand-in). */
public class ExecutorHolder {
    public final Executor executor;

    public ExecutorHolder(Executor executor) {
        this.executor = executor;
    }
}
