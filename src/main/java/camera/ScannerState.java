package camera;

/**
 * The camera a scanner has bound (CameraX-like stand-in: there is no camera device here, so it
 * reports no flash and the torch stays off).
 */
public final class ScannerState {
    public static final class Flash {
        public boolean available;

        public boolean isAvailable() {
            return available;
        }
    }

    public static final class Info {
        public final Flash flash = new Flash();
    }

    public static final class Control {
        public boolean torchOn;

        public void enableTorch(boolean on) {
            torchOn = on;
        }
    }

    public static final class BoundCamera {
        public final Info info = new Info();
        public final Control control = new Control();
    }

    public final BoundCamera camera = new BoundCamera();
}
