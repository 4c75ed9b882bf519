package cameraimpl;

/**
 * The timers of a focus request (CameraX-like stand-in): kind 0 is the 5 s focus timeout (the
 * request ends unlocked), kind 1 the auto-cancel (the regions are dropped). A timer of an older
 * request (id no longer the controller's counter) does nothing.
 */
public final class FocusTimeoutTask implements Runnable {
    public final FocusMeteringController controller;
    public final int kind;
    public final long id;

    public FocusTimeoutTask(FocusMeteringController controller, int kind, long id) {
        this.controller = controller;
        this.kind = kind;
        this.id = id;
    }

    @Override
    public void run() {
        FocusMeteringController c = controller;
        c.executor.execute(() -> {
            if (id != c.focusTimeoutCounter) {
                return;
            }
            if (kind == 0) {
                c.focusCompleted = true;
                c.completeRunning(false);
            } else {
                c.cancelFocusAndMetering();
            }
        });
    }
}
