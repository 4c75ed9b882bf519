/*
 * Holds mutable touch-tracking state next to a fixed context and a DifferentialMotionFlingTarget:
 * a VelocityTracker, the initial motion value, three pointer fields and a two-slot position array.
 */
package compat;

import android.content.Context;
import android.view.VelocityTracker;

public final class TouchDragState {
    public float initialMotion;
    public final androidx.core.widget.DifferentialMotionFlingTarget callback;
    public final Context context;
    public VelocityTracker velocityTracker;
    /**
     * All three pointer fields start at -1, before any pointer is recorded.
     */
    public int activePointerId = -1;
    public int pointerIndex = -1;
    public int secondaryPointerId = -1;
    /**
     * Slot 0 starts at Integer.MAX_VALUE and slot 1 at 0.
     */
    public final int[] minMaxPosition = {Integer.MAX_VALUE, 0};

    public TouchDragState(Context context, androidx.core.widget.DifferentialMotionFlingTarget callback) {
        this.context = context;
        this.callback = callback;
    }
}
