/*
 * A viscous-fluid interpolation curve. The input is scaled by eight, and the exponential formula
 * used depends on whether the scaled value is below one. The result is then scaled and offset so
 * that an input of 1 maps to 1.
 */
package app.widget;

import android.view.animation.Interpolator;

import app.engine.DecodeUtils;

public final class ViscousFluidInterpolator implements Interpolator {
    public static float viscousFluid(float x) {
        float VISCOUS_FLUID_SCALE = 8f;
        final float interpolated;
        x *= VISCOUS_FLUID_SCALE;
        if (x < 1) {
            interpolated = x - (1 - (float) Math.exp(-x));
        } else {
            interpolated = DecodeUtils.lerp(1f, (float) Math.exp(1 - x), 0.63212055f, 0.36787945f);
        }
        return interpolated;
    }

    public static final float NORMALIZATION = 1f /
            viscousFluid(1);

    public static final float OFFSET = 1f - NORMALIZATION *
            viscousFluid(1);

    @Override
    public float getInterpolation(float x) {
        float interpolated = NORMALIZATION * viscousFluid(x);
        // OFFSET is added only to positive values, so an input of 0, where viscousFluid gives 0,
        // still returns 0.
        return interpolated > 0 ? interpolated + OFFSET : interpolated;
    }
}
