/*
 * Two fixed arrays of attribute ids: two container attributes and seven child layout attributes,
 * mixing framework and app ids in a set order.
 */
package res.attrs;

import com.ixtalio.qzhuli.R;

public abstract class AttrIds {
    public static final int[] pairAttrIds = {R.attr.keylines, R.attr.statusBarBackground};
    public static final int[] groupAttrIds = {android.R.attr.layout_gravity, R.attr.layout_anchor, R.attr.layout_anchorGravity, R.attr.layout_behavior, R.attr.layout_dodgeInsetEdges, R.attr.layout_insetEdge, R.attr.layout_keyline};
}
