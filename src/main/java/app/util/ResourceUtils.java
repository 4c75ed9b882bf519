package app.util;

import android.content.ContentResolver;
import android.net.Uri;

/** Small shared helpers: whether a uri is a content uri, and the last request stamp handed out. */
public final class ResourceUtils {
    /** The "r" stamp of the last request built (app.core2.DeviceParamBuilder). */
    public static long lastTimestamp;

    public static boolean isContentUri(Uri uri) {
        return uri != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme());
    }
}
