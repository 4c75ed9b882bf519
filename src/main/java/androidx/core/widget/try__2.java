package androidx.core.widget;

import android.view.View;
import android.widget.ListView;

/**
 * A list's auto-scroll state (ListViewAutoScrollHelper, whose fields AutoScrollHelper hides), as the
 * app's merged runnable steps it: n animating, l needs reset, m needs a cancel event, final__3 the
 * scroller, b the target view, p the list.
 */
public class try__2 {
    public final View b;
    public final ListView p;
    public final if__2 final__3 = new if__2();
    public boolean n;
    public boolean l;
    public boolean m;

    public try__2(ListView target) {
        this.b = target;
        this.p = target;
    }

    /** Whether the list can still scroll the way the scroller moves it. */
    public boolean case__3() {
        int direction = (int) Math.signum(final__3.try__3);
        return direction != 0 && p.canScrollList(direction);
    }
}
