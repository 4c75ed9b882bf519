/*
 * Stand-in for CameraX's Quirks (CameraX is not served; a device is not rebuilt): the device quirks found for one
 * camera.
 */
package registry;

import java.util.ArrayList;
import java.util.List;

public class i_2 {
    public final List<Object> quirks;

    public i_2(List<?> quirks) {
        this.quirks = new ArrayList<>(quirks);
    }
}
