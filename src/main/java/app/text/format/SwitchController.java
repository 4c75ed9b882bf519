package app.text.format;

import java.util.HashSet;
import java.util.Set;

import app.device.CameraHandle;

/**
 * A camera's open / close switch as the merged runnables drive it (CameraX-like stand-in: there is
 * no device here): enabled whether the camera is wanted, state its state (2 waiting to open, 4
 * opened), camera the attached camera, registry the cameras in use.
 */
public class SwitchController {
    public boolean enabled;
    public int state;
    public CameraHandle camera;
    public final Registry registry = new Registry();

    public static String getCameraKey(CameraHandle camera) {
        return camera.cameraId;
    }

    /** Opens the camera when it is wanted (state 4), else leaves it waiting (2). */
    public void refresh(boolean fromRetry) {
        state = enabled && camera != null ? 4 : 2;
        if (state == 4) {
            registry.inUse.add(getCameraKey(camera));
        }
    }

    /** Closes the camera and waits again. */
    public void reset() {
        if (camera != null) {
            registry.inUse.remove(getCameraKey(camera));
        }
        state = 2;
    }

    /** The cameras in use, by key. */
    public static final class Registry {
        final Set<String> inUse = new HashSet<>();

        public Boolean findCamera(String key) {
            return inUse.contains(key);
        }
    }
}
