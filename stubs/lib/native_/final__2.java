/*
 * Stand-in for CameraX's CameraCharacteristicsCompat (CameraX is not served; a device is not rebuilt): reads the
 * characteristics of one camera.
 */
package native_;

import android.hardware.camera2.CameraCharacteristics;

public class final__2 {
    private final CameraCharacteristics characteristics;

    public final__2(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    /** get(key) */
    public <T> T if__3(CameraCharacteristics.Key<T> key) {
        return characteristics.get(key);
    }

    /** toCameraCharacteristics() */
    public CameraCharacteristics for__3() {
        return characteristics;
    }
}
