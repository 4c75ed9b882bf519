package app.util2;

import android.app.Activity;

import java.util.ArrayList;

/**
 * Stands between a permission request and its callback: starts the request and hands its outcome on.
 */
public interface PermissionListener {
    void requestPermissions(Activity activity, ArrayList permissions, PermissionCallback callback);

    void onGranted(Activity activity, ArrayList permissions, ArrayList grantedPermissions, boolean allGranted, PermissionCallback callback);

    void onDenied(Activity activity, ArrayList permissions, ArrayList deniedPermissions, boolean neverAskAgain, PermissionCallback callback);
}
