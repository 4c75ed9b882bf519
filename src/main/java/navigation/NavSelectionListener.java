package navigation;

import android.app.Activity;
import android.view.MenuItem;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixtalio.qzhuli.R;

/**
 * Bottom navigation of the main screen: each tab shows its page of the view pager (messages 0,
 * contacts 1, me 2). target is the activity that holds the pager.
 */
public final class NavSelectionListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public Object target;
    public int code;

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        int page;
        if (id == R.id.navigation_home) {
            page = 0;
        } else if (id == R.id.navigation_contacts) {
            page = 1;
        } else if (id == R.id.navigation_me) {
            page = 2;
        } else {
            return false;
        }
        ViewPager2 pager = ((Activity) target).findViewById(R.id.view_pager);
        pager.setCurrentItem(page, false);
        code = id;
        return true;
    }
}
