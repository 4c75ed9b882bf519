package androidx.fragment.app;

import android.view.View;

import java.util.ArrayList;

/** Fragment transitions' view helper (FragmentTransition, internal): one visibility for every view of a list. */
public final class u_2 {
    private u_2() {
    }

    public static void if__3(ArrayList<View> views, int visibility) {
        if (views == null) {
            return;
        }
        for (int i = views.size() - 1; i >= 0; i--) {
            views.get(i).setVisibility(visibility);
        }
    }
}
