package bars;

import android.content.Context;
import android.view.View;

/**
 * Makes (or finds again) the views that stand in for the system bars inside a fragment's root view: handler
 * names their tags (a TextSource), right says the navigation bar sits on the right (landscape).
 */
public abstract class BarViewCreator {
    public Object handler;
    public boolean right;

    /** The navigation bar's view. */
    public abstract View getSideBar(Context context, boolean fitWindow);

    /** The status bar's view. */
    public abstract View getTopBar(Context context, boolean fitWindow);
}
