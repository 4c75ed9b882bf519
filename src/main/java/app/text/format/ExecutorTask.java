package app.text.format;

import cameraimpl.CameraController;

/** Work a camera control runs on its executor; kind 0: apply the session configuration deferred while it was inactive. */
public final class ExecutorTask implements Runnable {
    public final CameraController controller;
    public final int kind;

    public ExecutorTask(CameraController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        controller.updateSessionConfigSync();
    }
}
