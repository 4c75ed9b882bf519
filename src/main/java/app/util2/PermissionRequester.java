/*
 * Runs each permission request through a headless fragment. requestPermissions attaches a fragment
 * carrying the list, interceptor and callback, and the fragment asks the system when it is
 * created. On the answer it removes itself and calls deliver, which sorts the permissions and
 * notifies the go-between or the callback.
 */
package app.util2;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

/**
 * Asks the system for permissions through a headless fragment and hands the outcome to the go-between
 * (PermissionListener or PermissionInterceptor): denied ones first, then granted ones.
 */
public final class PermissionRequester {
    /**
     * activity must be a FragmentActivity or the cast throws; commitAllowingStateLoss lets the
     * fragment be added even after the activity has saved its state.
     */
    public static void requestPermissions(Activity activity, ArrayList permissions, Object interceptor, PermissionCallback callback) {
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions;
        fragment.interceptor = interceptor;
        fragment.callback = callback;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, "permission_request").commitAllowingStateLoss();
    }

    static void deliver(Activity activity, ArrayList permissions, Object interceptor, PermissionCallback callback) {
        ArrayList granted = new ArrayList();
        ArrayList denied = new ArrayList();
        boolean neverAskAgain = false;
        for (Object permission : permissions) {
            if (PermissionUtils.permissionHelper.isPermissionGranted(activity, (String) permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
                // neverAskAgain is true if any denied permission may not be asked again: two
                // denied permissions, one of them blocked, give true.
                neverAskAgain |= PermissionUtils.permissionHelper.needsPermissionRationale(activity, (String) permission);
            }
        }
        // An empty list leaves both lists empty, so neither branch below calls anything.
        boolean allGranted = denied.isEmpty();
        if (!denied.isEmpty()) {
            // With an interceptor of neither type, null included, the callback gets the list
            // directly; with no callback the outcome goes nowhere.
            if (interceptor instanceof PermissionListener) {
                ((PermissionListener) interceptor).onDenied(activity, permissions, denied, neverAskAgain, callback);
            } else if (interceptor instanceof PermissionInterceptor) {
                ((PermissionInterceptor) interceptor).notifyDenied(activity, permissions, denied, neverAskAgain, callback);
            } else if (callback != null) {
                callback.onDenied(denied);
            }
        }
        // Both branches run on a partial result: of two permissions with one granted, onDenied
        // gets one, then onGranted gets one with allGranted false.
        if (!granted.isEmpty()) {
            if (interceptor instanceof PermissionListener) {
                ((PermissionListener) interceptor).onGranted(activity, permissions, granted, allGranted, callback);
            } else if (interceptor instanceof PermissionInterceptor) {
                ((PermissionInterceptor) interceptor).notifyGranted(activity, permissions, granted, allGranted, callback);
            } else if (callback != null) {
                callback.onGranted(granted, allGranted);
            }
        }
    }

    /** Requests once it is attached, reports once the system answers, then removes itself. */
    public static final class RequestFragment extends Fragment {
        ArrayList permissions;
        Object interceptor;
        PermissionCallback callback;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // Recreated by the system without its request: nothing to ask.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions((String[]) permissions.toArray(new String[0]), 1025);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            // deliver re-checks every permission itself, so the name and result arrays and the
            // request code are not read.
            Activity activity = requireActivity();
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            deliver(activity, permissions, interceptor, callback);
        }
    }
}
