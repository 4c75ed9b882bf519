/*
 * Collects twelve attribute ids into one shared static array: the first three come from the
 * platform and the other nine from the app's own resources.
 */
package app.attr;

import com.ixtalio.qzhuli.R;

public abstract class AttrIds {

    /**
     * Entries keep a fixed order, so any code that reads values by position against this array
     * relies on that order staying put.
     */
    public static final int[] attrIds = new int[]{
            android.R.attr.orientation,
            android.R.attr.clipToPadding,
            android.R.attr.descendantFocusability,
            R.attr.fastScrollEnabled,
            R.attr.fastScrollHorizontalThumbDrawable,
            R.attr.fastScrollHorizontalTrackDrawable,
            R.attr.fastScrollVerticalThumbDrawable,
            R.attr.fastScrollVerticalTrackDrawable,
            R.attr.layoutManager,
            R.attr.reverseLayout,
            R.attr.spanCount,
            R.attr.stackFromEnd
    };
}
