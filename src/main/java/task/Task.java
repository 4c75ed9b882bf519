package task;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import bar.BarConfig;

/** One bar style to apply to its host (an activity or a fragment): applyBars for an activity, applyFragment for a fragment. */
public abstract class Task {
    public final Object host;
    public final Object config;

    protected Task(Object host, BarConfig config) {
        this.host = host;
        this.config = config;
    }

    public abstract void applyBars(FragmentActivity activity);

    public abstract void applyFragment(Fragment fragment);
}
