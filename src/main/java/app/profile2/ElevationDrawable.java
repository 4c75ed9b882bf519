package app.profile2;

import android.graphics.drawable.Drawable;

/**
 * A shape background whose colour follows its elevation (Material's MaterialShapeDrawable, whose
 * state is private): state.colorAttr is the elevation overlay (on when enabled), state.scrollOffset
 * the elevation of the views above it; updateShape redraws for a changed elevation.
 */
public abstract class ElevationDrawable extends Drawable {
    public final State state = new State();
    public float elevation;

    public void setElevation(float elevation) {
        if (this.elevation != elevation) {
            this.elevation = elevation;
            updateShape();
        }
    }

    public void updateShape() {
        invalidateSelf();
    }

    public static class State {
        public ColorAttr colorAttr;
        public float scrollOffset;
    }

    /** The elevation overlay of the theme. */
    public static class ColorAttr {
        public boolean enabled;
    }
}
