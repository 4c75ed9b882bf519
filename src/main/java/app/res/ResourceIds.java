/*
 * Fixed arrays of attribute ids; code that reads styled values by position depends on each array's
 * order, so entries must keep their places.
 */
package app.res;

import com.ixtalio.qzhuli.R;

public abstract class ResourceIds {
    /**
     * Color, alpha and a raw numeric platform id, then the app's own alpha and lStar.
     */
    public static final int[] dialogAttrs = new int[]{
            android.R.attr.color,
            android.R.attr.alpha,
            16844359,
            R.attr.alpha,
            R.attr.lStar
    };
    /**
     * Only the app's font-provider attributes, in alphabetical order.
     */
    public static final int[] buttonAttrs = new int[]{
            R.attr.fontProviderAuthority,
            R.attr.fontProviderCerts,
            R.attr.fontProviderFallbackQuery,
            R.attr.fontProviderFetchStrategy,
            R.attr.fontProviderFetchTimeout,
            R.attr.fontProviderPackage,
            R.attr.fontProviderQuery,
            R.attr.fontProviderSystemFontFamily
    };
    /**
     * Five platform font attributes followed by the app's own versions of the same five.
     */
    public static final int[] layoutAttrs = new int[]{
            android.R.attr.font,
            android.R.attr.fontWeight,
            android.R.attr.fontStyle,
            android.R.attr.ttcIndex,
            android.R.attr.fontVariationSettings,
            R.attr.font,
            R.attr.fontStyle,
            R.attr.fontVariationSettings,
            R.attr.fontWeight,
            R.attr.ttcIndex
    };
    /**
     * Platform gradient attributes: colors, type, center, radius, tile mode, and start and end
     * points.
     */
    public static final int[] sizeAttrs = new int[]{
            android.R.attr.startColor,
            android.R.attr.endColor,
            android.R.attr.type,
            android.R.attr.centerX,
            android.R.attr.centerY,
            android.R.attr.gradientRadius,
            android.R.attr.tileMode,
            android.R.attr.centerColor,
            android.R.attr.startX,
            android.R.attr.startY,
            android.R.attr.endX,
            android.R.attr.endY
    };
    /**
     * Platform color and offset, two entries.
     */
    public static final int[] iconAttrs = new int[]{
            android.R.attr.color,
            android.R.attr.offset,
    };
}
