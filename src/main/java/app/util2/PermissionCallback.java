package app.util2;

import java.util.ArrayList;

/**
 * Told how a permission request ended: the permissions granted (and whether that is all of them), or those denied.
 */
public interface PermissionCallback {
    void onGranted(ArrayList granted, boolean allGranted);

    void onDenied(ArrayList denied);
}
