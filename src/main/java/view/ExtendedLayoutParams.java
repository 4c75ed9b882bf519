/*
 * Layout params that add a gravity value and an insets flag on top of the base size, built either
 * from explicit width and height or from XML attributes.
 */
package view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtendedLayoutParams extends ViewGroup.LayoutParams {
    public int gravity;
    public boolean insetsEnabled;

    public ExtendedLayoutParams(
            int i,
            int i2) {
        super(i, i2);
    }

    public ExtendedLayoutParams(
            Context context,
            AttributeSet attrs) {
        super(context, attrs);
    }
}
