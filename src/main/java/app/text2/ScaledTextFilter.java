package app.text2;

import app.profile2.ScaledText;
import app.profile2.ScaledTextWrapper;
import app.profile2.Text;
import app.profile2.TextTransform;

/**
 * Wraps {@link Text} objects to scale the size by a constant factor.
 */
public final class ScaledTextFilter implements TextTransform {
    public static ScaledTextFilter instance;

    /** The scale factor applied by the filter */
    public float scale;

    /**
     * Text that is already a ScaledText is returned unchanged, so applying the filter repeatedly
     * never stacks scale factors.
     */
    @Override
    public Text apply(Text text) {
        return text instanceof ScaledText ? text :
                new ScaledTextWrapper(scale, text);
    }
}
