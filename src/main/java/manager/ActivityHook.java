package manager;

import androidx.fragment.app.FragmentActivity;

/** Hooks itself to an activity that image loads are made for. */
public interface ActivityHook {
    void onReset(FragmentActivity host);
}
