package androidx.fragment.app;

import android.view.View;

import java.util.ArrayList;

/** Fragment transitions' view helper (FragmentTransition, internal): setViewVisibility gives one visibility to every view of a list. */
public final class FragmentTransitionViews {
    private FragmentTransitionViews() {
    }

    public static void setViewVisibility(ArrayList<View> views, int visibility) {
        if (views == null) {
            return;
        }
        for (int i = views.size() - 1; i >= 0; i--) {
            views.get(i).setVisibility(visibility);
        }
    }
}
