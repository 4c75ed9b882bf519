package app.text.format;

import app.scan.CameraScanner;
import camera.ScannerState;

/**
 * Runs once a future is done; kind picks the work. 13: the camera provider of a scanner is ready,
 * so the scanner binds its camera (CameraX-like stand-in: no device, so no frames arrive for
 * CameraScanner.analyze; pictures handed to the scanner still decode).
 */
public class ScannerRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ScannerRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 13) {
            CameraScanner scanner = (CameraScanner) target;
            if (scanner.cameraFuture != null && scanner.cameraFuture.isDone() && !scanner.cameraFuture.isCancelled()) {
                scanner.state = new ScannerState();
            }
        }
    }
}
