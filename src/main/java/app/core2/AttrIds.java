/*
 * Holds two constant arrays of resource attribute ids: six combine attributes and three other
 * attributes from the app's resources.
 */
package app.core2;

import com.ixtalio.qzhuli.R;

public abstract class AttrIds {
    public static final int[] themeAttrs = new int[]{R.attr.combine_enabled, R.attr.combine_hint, R.attr.combine_tag, R.attr.combine_content, R.attr.combine_title, R.attr.combine_mode};
    public static final int[] styleAttrs = new int[]{R.attr.textAppearanceHeadlineMedium, R.attr.limitBoundsTo, R.attr.initialActivityCount};
}
