package androidx.customview.widget;

/** ViewDragHelper's package-private drag state setter, which the app's merged copy of its idle runnable calls. */
public final class ViewDragInternals {
    private ViewDragInternals() {
    }

    public static void setDragState(ViewDragHelper helper, int state) {
        helper.setDragState(state);
    }
}
