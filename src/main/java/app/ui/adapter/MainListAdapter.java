/*
 * Supplies a ViewPager2 with three fragment pages for MainActivity, building a new fragment for
 * each requested position.
 */
package app.ui.adapter;

import com.ixtalio.qzhuli.MainActivity;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ixtalio.qzhuli.ui.fragment.ContactsFragment;
import com.ixtalio.qzhuli.ui.fragment.HomeFragment;
import com.ixtalio.qzhuli.ui.fragment.MyFragment;

import java.util.ArrayList;

public final class MainListAdapter extends FragmentStateAdapter {
    public ArrayList items;

    public MainListAdapter(MainActivity activity) {
        super(activity);
    }

    @Override
    public final int getItemCount() {
        // Must match the cases in createFragment, whose default branch serves the third page.
        return 3;
    }

    /** The pages in the order of the bottom navigation: messages, contacts, me. */
    @Override
    public final Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new HomeFragment();
            case 1:
                return new ContactsFragment();
            // Position 2, any larger position and any negative position all yield MyFragment.
            default:
                return new MyFragment();
        }
    }
}
