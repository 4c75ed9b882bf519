package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** appcompat's package-private widget helpers that the app's merged copies of its code call. */
public final class AppCompatWidgetInternals {
    private AppCompatWidgetInternals() {
    }

    /** A drawable the manager already knows (cached or built in), else null. */
    public static Drawable getDrawableIfKnown(AppCompatDrawableManager manager, Context context, int resId) {
        return manager.getDrawable(context, resId, true);
    }
}
