package app.text2;

import com.google.android.material.shape.RelativeCornerSize;
import com.google.android.material.shape.AdjustedCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel.CornerSizeUnaryOperator;

/**
 * Wraps {@link Text} objects to scale the size by a constant factor.
 */
public final class ScaledTextFilter implements CornerSizeUnaryOperator {
    public static ScaledTextFilter instance;

    /** The scale factor applied by the filter */
    public float scale;

    /**
     * Text that is already a ScaledText is returned unchanged, so applying the filter repeatedly
     * never stacks scale factors.
     */
    @Override
    public CornerSize apply(CornerSize text) {
        return text instanceof RelativeCornerSize ? text :
                new AdjustedCornerSize(scale, text);
    }
}
