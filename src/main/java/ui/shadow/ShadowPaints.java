/*
 * Bundles reusable paints, a path, and gradient color and stop arrays for drawing a shadow. The
 * static stop arrays are set once when the class loads. The static color arrays start as all zeros
 * and are shared by every instance.
 */
package ui.shadow;

import android.graphics.Paint;
import android.graphics.Path;

import color.ColorHelper;

public final class ShadowPaints {
    public static final int[] threeColors;
    public static final float[] threeStops;
    public static final int[] fourColors;
    public static final float[] fourStops;
    public final Path path = new Path();
    public final Paint clearPaint = new Paint();
    public final Paint shadowPaint = new Paint();
    // Black at alpha 68, 20 and 0.
    public int shadowColor = ColorHelper.withAlpha(-16777216, 68);
    public int midColor = ColorHelper.withAlpha(-16777216, 20);
    public int transparentColor = ColorHelper.withAlpha(-16777216, 0);
    public final Paint blurPaint;
    public final Paint fillPaint;

    static {
        // Stops become {0, 0.5, 1} and {0, 0, 0.5, 1}, because unset entries default to 0.
        float[] threeStopValues = new float[3];
        threeStopValues[1] = 0.5f;
        threeStopValues[2] = 1.0f;
        threeColors = new int[3];
        threeStops = threeStopValues;
        float[] fourStopValues = new float[4];
        fourStopValues[2] = 0.5f;
        fourStopValues[3] = 1.0f;
        fourColors = new int[4];
        fourStops = fourStopValues;
    }

    public ShadowPaints() {
        // shadowPaint takes shadowColor only here, so later changes to that field do not reach the
        // paint.
        this.shadowPaint.setColor(this.shadowColor);
        this.clearPaint.setColor(0);
        // Flag 4 is Paint.DITHER_FLAG. fillPaint copies this paint, so it gets the same flag and
        // fill style.
        this.blurPaint = new Paint(4);
        this.blurPaint.setStyle(Paint.Style.FILL);
        this.fillPaint = new Paint(this.blurPaint);
    }
}
