package androidx.core.widget;

import android.view.View;
import android.widget.ListView;

/**
 * A list's auto-scroll state (ListViewAutoScrollHelper, whose fields AutoScrollHelper hides), as the
 * app's merged runnable steps it: animating, needsReset, needsCancel (send a cancel event), the
 * scroller, target the target view, listTarget the list; shouldAnimate() says whether to go on.
 */
public class ListViewAutoScrollHelperState {
    public final View target;
    public final ListView listTarget;
    public final ClampedScroller scroller = new ClampedScroller();
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    public ListViewAutoScrollHelperState(ListView target) {
        this.target = target;
        this.listTarget = target;
    }

    /** Whether the list can still scroll the way the scroller moves it. */
    public boolean shouldAnimate() {
        int direction = (int) Math.signum(scroller.targetVelocityY);
        return direction != 0 && listTarget.canScrollList(direction);
    }
}
