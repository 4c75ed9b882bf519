package carousel;

import android.view.View;

import app.core3.TaggedHolder;

/**
 * A view with two float values and an associated {@link TaggedHolder}.
 */
public final class ItemOffset {
    /**
     * All four fields are final and are stored exactly as passed, with no null checks.
     */
    public final View view;
    public final float dx;
    public final float dy;
    public final TaggedHolder interpolator;

    public ItemOffset(
        final View view,
        final float dx,
        final float dy,
        final TaggedHolder interpolator
    ) {
        this.view = view;
        this.dx = dx;
        this.dy = dy;
        this.interpolator = interpolator;
    }
}
