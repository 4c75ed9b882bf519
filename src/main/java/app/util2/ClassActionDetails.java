package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Permission helper for the oldest Android versions, the base of the per-API helpers PermissionUtils picks from.
 */
public class ClassActionDetails {
    public boolean isPermissionGranted(Context context, String permission) {
        return PermissionSupport.isGranted(context, permission);
    }

    /** True when the permission is not held and the system would not explain it again ("don't ask again"). */
    public boolean needsPermissionRationale(Activity activity, String permission) {
        return !PermissionSupport.isGranted(activity, permission) && !PermissionSupport.shouldShowRationale(activity, permission);
    }

    /** The settings screen where the user can grant the permission by hand: the app's details page. */
    public Intent createNotificationSettingsIntent(Activity activity, String permission) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        return intent;
    }
}
