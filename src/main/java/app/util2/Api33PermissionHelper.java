/*
 * Adjusts permission answers for newer permissions on top of ActivateAssistantInfoResultAction.
 * Background body sensors depend on the foreground sensor permission. The notification,
 * nearby-Wi-Fi and three media-read permissions are checked directly against the activity. For
 * apps targeting 33 or higher, WRITE_EXTERNAL_STORAGE is treated as granted, and
 * READ_EXTERNAL_STORAGE is answered from the three READ_MEDIA permissions. Any other permission
 * goes to the superclass. needsPermissionRationale and isPermissionGranted test the same cases in
 * the same order, so a change to one list should be matched in the other.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class Api33PermissionHelper extends ActivateAssistantInfoResultAction {

    /**
     * Returns true when a permission is still not granted (checkSelfPermission gives something
     * other than 0, PERMISSION_GRANTED) and the system would show no rationale for it.
     */
    @Override
    public boolean needsPermissionRationale(Activity activity, String permission) {
        boolean result = false;
        if (PermissionSupport.equalsPermission(permission, "android.permission.BODY_SENSORS_BACKGROUND")) {
            // The background permission is judged only once BODY_SENSORS is granted. Until then
            // the answer comes from the foreground permission's rationale state alone.
            if (activity.checkSelfPermission("android.permission.BODY_SENSORS") == 0) {
                result = (activity.checkSelfPermission(permission) != 0) && !PermissionSupport.shouldShowRationale(activity, permission);
            } else {
                result = !PermissionSupport.shouldShowRationale(activity, "android.permission.BODY_SENSORS");
            }
        } else if (!PermissionSupport.equalsPermission(permission, "android.permission.POST_NOTIFICATIONS")
                && !PermissionSupport.equalsPermission(permission, "android.permission.NEARBY_WIFI_DEVICES")
                && !PermissionSupport.equalsPermission(permission, "android.permission.READ_MEDIA_IMAGES")
                && !PermissionSupport.equalsPermission(permission, "android.permission.READ_MEDIA_VIDEO")
                && !PermissionSupport.equalsPermission(permission, "android.permission.READ_MEDIA_AUDIO")) {
            // The version tested is the app's targetSdkVersion from its manifest, not the SDK
            // level of the device.
            if (activity.getApplicationInfo().targetSdkVersion >= 33
                    && PermissionSupport.equalsPermission(permission, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                // 直接返回 false，覆盖父类逻辑
                return false;
            } else {
                // Every one of the three media permissions must be both denied and without a
                // rationale. For example, if READ_MEDIA_IMAGES is already granted, the chain stops
                // at the first test and yields false.
                if (activity.getApplicationInfo().targetSdkVersion >= 33
                        && PermissionSupport.equalsPermission(permission, "android.permission.READ_EXTERNAL_STORAGE")) {
                    // 改为检查三个媒体权限
                    result = activity.checkSelfPermission("android.permission.READ_MEDIA_IMAGES") != 0
                            && !PermissionSupport.shouldShowRationale(activity, "android.permission.READ_MEDIA_IMAGES")
                            && activity.checkSelfPermission("android.permission.READ_MEDIA_VIDEO") != 0
                            && !PermissionSupport.shouldShowRationale(activity, "android.permission.READ_MEDIA_VIDEO")
                            && activity.checkSelfPermission("android.permission.READ_MEDIA_AUDIO") != 0
                            && !PermissionSupport.shouldShowRationale(activity, "android.permission.READ_MEDIA_AUDIO");
                } else {
                    // 外层的 else，直接调用父类
                    result = super.needsPermissionRationale(activity, permission);
                }
            }
        } else {
            // The five permissions in the list above bypass the superclass and use the plain
            // denied-and-no-rationale test.
            result = (activity.checkSelfPermission(permission) != 0) && !PermissionSupport.shouldShowRationale(activity, permission);
        }
        return result;
    }

    /**
     * Only POST_NOTIFICATIONS gets the notification settings screen; every other permission uses
     * the superclass's intent. The method is final, so subclasses can't change this routing.
     */
    @Override
    public final Intent createNotificationSettingsIntent(Activity activity, String permission) {
        if (PermissionSupport.equalsPermission(permission, "android.permission.POST_NOTIFICATIONS")) {
            return AttributeRepository.getNotificationSettingsIntent(activity);
        }
        return super.createNotificationSettingsIntent(activity, permission);
    }

    @Override
    public boolean isPermissionGranted(Context context, String permission) {
        boolean result = false;
        if (PermissionSupport.equalsPermission(permission, "android.permission.BODY_SENSORS_BACKGROUND")) {
            // If BODY_SENSORS is not granted, result stays false, even when the background
            // permission itself is granted.
            if (PermissionSupport.isGranted(context, "android.permission.BODY_SENSORS")) {
                result = context.checkSelfPermission("android.permission.BODY_SENSORS_BACKGROUND") == 0;
            }
        } else if (!PermissionSupport.equalsPermission(permission, "android.permission.POST_NOTIFICATIONS")
                && !PermissionSupport.equalsPermission(permission, "android.permission.NEARBY_WIFI_DEVICES")
                && !PermissionSupport.equalsPermission(permission, "android.permission.READ_MEDIA_IMAGES")
                && !PermissionSupport.equalsPermission(permission, "android.permission.READ_MEDIA_VIDEO")
                && !PermissionSupport.equalsPermission(permission, "android.permission.READ_MEDIA_AUDIO")) {
            // Apps targeting 33 or higher always see WRITE_EXTERNAL_STORAGE as granted, whatever
            // the actual grant state.
            if (context.getApplicationInfo().targetSdkVersion >= 33
                    && PermissionSupport.equalsPermission(permission, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                // 直接返回 true，覆盖父类
                return true;
            } else {
                if (context.getApplicationInfo().targetSdkVersion >= 33
                        && PermissionSupport.equalsPermission(permission, "android.permission.READ_EXTERNAL_STORAGE")) {
                    // All three media permissions must be granted. Any one that is missing makes
                    // READ_EXTERNAL_STORAGE report false.
                    result = (context.checkSelfPermission("android.permission.READ_MEDIA_IMAGES") == 0)
                            && (context.checkSelfPermission("android.permission.READ_MEDIA_VIDEO") == 0)
                            && (context.checkSelfPermission("android.permission.READ_MEDIA_AUDIO") == 0);
                } else {
                    // 直接调用父类的逻辑
                    result = super.isPermissionGranted(context, permission);
                }
            }
        } else {
            // The notification, nearby-Wi-Fi and media permissions are checked directly, skipping
            // the superclass.
            result = PermissionSupport.isGranted(context, permission);
        }
        return result;
    }
}
