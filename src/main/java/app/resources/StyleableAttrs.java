/*
 * Holds an array of 13 attribute ids: the framework minWidth and minHeight, followed by eleven
 * card attributes.
 */
package app.resources;

import com.ixtalio.qzhuli.R;

public abstract class StyleableAttrs {

    /**
     * When passed to obtainStyledAttributes, a position in this array is the index of that
     * attribute's value.
     */
    public static final int[] attrIds = new int[]{android.R.attr.minWidth, android.R.attr.minHeight, R.attr.cardBackgroundColor, R.attr.cardCornerRadius, R.attr.cardElevation, R.attr.cardMaxElevation,
            R.attr.cardPreventCornerOverlap, R.attr.cardUseCompatPadding, R.attr.contentPadding, R.attr.contentPaddingBottom, R.attr.contentPaddingLeft, R.attr.contentPaddingRight, R.attr.contentPaddingTop};
}
