/*
 * Margin-aware layout params for chip layouts. The three constructors pass XML attributes, an
 * explicit width and height, or existing params straight to MarginLayoutParams, with no extra
 * fields.
 */
package app.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ChipLayoutParams extends ViewGroup.MarginLayoutParams {

    public ChipLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public ChipLayoutParams(int width, int height) {
        super(width, height);
    }

    public ChipLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
