/*
 * Stand-in for CameraX's CameraCharacteristicsCompat (CameraX is not served; a device is not rebuilt): reads the
 * characteristics of one camera.
 */
package native_;

import android.hardware.camera2.CameraCharacteristics;

public class CameraCharacteristicsCompat {
    private final CameraCharacteristics characteristics;

    public CameraCharacteristicsCompat(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    /** get(key) */
    public <T> T get(CameraCharacteristics.Key<T> key) {
        return characteristics.get(key);
    }

    /** toCameraCharacteristics() */
    public CameraCharacteristics toCameraCharacteristics() {
        return characteristics;
    }
}
