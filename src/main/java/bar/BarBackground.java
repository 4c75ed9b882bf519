package bar;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

/**
 * What a system bar is filled with: a colour, a colour resource or a drawable resource; -1 leaves either
 * resource unset, and the colour starts transparent (-1 is opaque white).
 */
public final class BarBackground {
    public int color = Color.TRANSPARENT;
    public int colorRes = -1;
    public int drawableRes = -1;

    public static BarBackground newInstance() {
        return new BarBackground();
    }

    public final BarBackground transparent() {
        color = Color.TRANSPARENT;
        colorRes = -1;
        drawableRes = -1;
        return this;
    }

    /** The colour to paint the bar with; a drawable or nothing set gives transparent. */
    public final int resolve(Context context) {
        if (colorRes != -1) {
            return ContextCompat.getColor(context, colorRes);
        }
        return color;
    }
}
