/*
 * Reads the elevation-overlay settings from a context's theme once, at construction. It stores
 * whether the overlay is enabled (false when unset), the overlay, accent and surface colors (0
 * when unset) in colorAttr, sizeAttr and paddingAttr, and the display density.
 */
package app.theme;

import android.content.Context;

import app.toast.ToastUtil;
import com.ixtalio.qzhuli.R;

public final class ThemeAttributes {

    public final boolean enabled;
    public final int colorAttr;
    public final int sizeAttr;
    public final int paddingAttr;
    public final float density;

    public ThemeAttributes(Context context) {
        this.enabled = ToastUtil.getBoolean(context, R.attr.elevationOverlayEnabled, false);
        this.colorAttr = com.bumptech.glide.AppPackageInfo.getThemeColor(context, R.attr.elevationOverlayColor, 0);
        this.sizeAttr = com.bumptech.glide.AppPackageInfo.getThemeColor(context, R.attr.elevationOverlayAccentColor, 0);
        this.paddingAttr = com.bumptech.glide.AppPackageInfo.getThemeColor(context, R.attr.colorSurface, 0);
        this.density = context.getResources().getDisplayMetrics().density;
    }

    /**
     * Math.round gives 5 as a long, which is narrowed to int.
     */
    public static final int DEFAULT_SCALE = (int) Math.round(5.1000000000000005);

}
