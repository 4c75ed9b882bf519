package app.attr;

import com.ixtalio.qzhuli.R;

public abstract class AttrIds {

    /**
     * Attribute ids in ascending order. The array is shared, so writing an element changes it for
     * every reader.
     */
    public static final int[] attrIds = new int[]{
            16842948,
            16842987,
            16842993,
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
