package app.res;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

/**
 * Font resources as ResourcesCompat loads them from a styled attribute (its loadFont is private; getFont is the same
 * call). Callers name it fonts.FontResolver; a fonts package at the class path root would hide the
 * platform fonts Robolectric loads from there, so it lives here.
 */
public final class FontResolver {
    public static final ThreadLocal<TypedValue> threadLocalCache = new ThreadLocal<>();

    private FontResolver() {
    }

    public static Typeface loadFont(Context context, int resId, TypedValue value, int style, ResourcesCompat.FontCallback callback,
                                    boolean fromLayoutInflater, boolean cachedOnly) {
        return ResourcesCompat.getFont(context, resId, value, style, callback);
    }
}
