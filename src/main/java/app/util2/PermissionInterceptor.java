package app.util2;

import android.app.Activity;

import java.util.ArrayList;

/**
 * The same go-between as PermissionListener, under the names its other implementer uses.
 */
public interface PermissionInterceptor {
    void requestPermissions(Activity activity, ArrayList permissions, PermissionCallback callback);

    void notifyGranted(Activity activity, ArrayList permissions, ArrayList grantedPermissions, boolean allGranted, PermissionCallback callback);

    void notifyDenied(Activity activity, ArrayList permissions, ArrayList deniedPermissions, boolean neverAskAgain, PermissionCallback callback);
}
