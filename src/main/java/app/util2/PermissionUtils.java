/*
 * Chooses one permission helper for the device's SDK level when the class loads, and routes every
 * grant check through it.
 */
package app.util2;

import android.app.Activity;
import android.os.Build;

import java.util.ArrayList;

public abstract class PermissionUtils {

    public static ClassActionDetails permissionHelper;

    static {
        // This is the device's SDK level, not the app's target. Levels are tested from highest
        // down and the first matching branch wins, so SDK 34 or higher never reaches the version
        // checks below.
        int targetVersion = Build.VERSION.SDK_INT;
        if (targetVersion >= 34) {
            permissionHelper = new ActivationFailureAction();
        } else if (AttributeRepository.isAndroid13()) {
            permissionHelper = new Api33PermissionHelper();
        } else if (targetVersion >= 31) {
            permissionHelper = new ActivateAssistantInfoResultAction();
        } else if (AttributeRepository.isAndroid11()) {
            permissionHelper = new ActivateAssistantState();
        } else if (AttributeRepository.isAndroid10()) {
            permissionHelper = new Api29PermissionHelper();
        } else if (targetVersion >= 28) {
            permissionHelper = new Api28PermissionHelper();
        } else if (targetVersion >= 26) {
            permissionHelper = new ClassAction();
        } else {
            permissionHelper = new ClassActionDetails();
        }
    }

    /**
     * @return 如果列表为空或者列表中含有拒绝的权限，返回false。
     */
    public static boolean hasAllPermissions(Activity activity, ArrayList arrayList) {
        // An empty list counts as not granted. Each element is cast to String, so any other type
        // throws ClassCastException.
        if (arrayList.isEmpty()) {
            return false;
        }

        for (Object str : arrayList) {
            String permission = (String) str;
            if (!permissionHelper.isPermissionGranted(activity, permission)) {
                return false;
            }
        }
        return true;
    }

    public static int checkPermission(Activity activity, String permission) {
        // Gives 0 for granted and -1 for denied, matching PackageManager's PERMISSION_GRANTED and
        // PERMISSION_DENIED.
        return permissionHelper.isPermissionGranted(activity, permission) ? 0 : -1;
    }
}
