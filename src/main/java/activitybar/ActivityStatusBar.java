package activitybar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import systembar.StatusBar;

/**
 * The status bar of a screen given as its lifecycle owner (an activity or a fragment's activity), or, given the
 * activity itself, its navigation bar.
 */
public final class ActivityStatusBar extends StatusBar {
    public ActivityStatusBar(LifecycleOwner owner) {
        super(owner instanceof Fragment ? ((Fragment) owner).requireActivity() : (FragmentActivity) owner, false);
    }

    public ActivityStatusBar(FragmentActivity activity) {
        super(activity, true);
    }
}
