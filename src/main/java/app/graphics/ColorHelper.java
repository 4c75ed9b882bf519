package app.graphics;

import androidx.core.graphics.ColorUtils;

/** Color blending as appcompat's tint lists do it. */
public final class ColorHelper {
    private ColorHelper() {
    }

    /** The foreground color drawn over the background color (ColorUtils.compositeColors). */
    public static int blend(int foreground, int background) {
        return ColorUtils.compositeColors(foreground, background);
    }
}
