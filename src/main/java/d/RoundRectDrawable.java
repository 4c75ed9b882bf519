package d;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A card's rounded background (as CardView's own round-rect drawable, which the library keeps
 * package-private): corner radius, shadow padding, whether padding and corner overlap are inset, and the
 * bounds to redraw in when one of them changes.
 */
public abstract class RoundRectDrawable extends Drawable {
    /** the corner radius */
    public float radius;
    /** the shadow padding (the card's maximum elevation) */
    public float padding;
    /** inset for padding (the card's compat padding) */
    public boolean insetForPadding;
    /** inset for the radius (the card prevents corner overlap) */
    public boolean insetForRadius;

    /** Recomputes the drawn rectangle from bounds (the current bounds when null). */
    public abstract void updateBounds(Rect bounds);
}
