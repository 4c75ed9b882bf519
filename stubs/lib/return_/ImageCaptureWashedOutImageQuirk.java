/*
 * Stand-in for a CameraX camera2 device quirk (CameraX is not served; a device is not rebuilt). The device lists
 * the quirk checks are empty: no device is known to need it here.
 */
package return_;

import java.util.HashSet;

public class ImageCaptureWashedOutImageQuirk {
    public static final HashSet<String> AFFECTED_MODELS = new HashSet<>();
}
