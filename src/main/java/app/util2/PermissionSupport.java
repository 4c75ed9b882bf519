/*
 * Wraps the Context and Activity permission queries that the per-API helpers build on, plus a name
 * comparison that accepts null.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Checks on single permissions shared by the per-API permission helpers.
 */
public final class PermissionSupport {
    /**
     * A null first argument gives false instead of throwing; a null second argument gives false
     * through equals.
     */
    public static boolean equalsPermission(String permission, String other) {
        return permission != null && permission.equals(other);
    }

    public static boolean isGranted(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
