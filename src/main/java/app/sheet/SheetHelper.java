package app.sheet;

import android.view.View;

/**
 * A bottom sheet's settling tracker (BottomSheetBehavior.StateSettlingTracker): value is the state
 * the sheet settles to, scheduled whether the next step is posted; apply posts step on the sheet view.
 */
public class SheetHelper {
    public final Object sheet;
    public final View view;
    public Runnable step;
    public boolean scheduled;
    public int value;

    public SheetHelper(Object behavior, View view) {
        this.sheet = behavior;
        this.view = view;
    }

    public void apply(int state) {
        value = state;
        if (!scheduled && step != null) {
            view.postOnAnimation(step);
            scheduled = true;
        }
    }
}
