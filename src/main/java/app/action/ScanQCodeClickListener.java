/*
 * Click handler whose behavior is chosen by an action code fixed at construction. Code 0 requests
 * storage and camera permissions and hands the result to a dispatcher bound to the activity. Code
 * 1 closes the screen, and any other code toggles the torch. The torch state is held by the
 * activity's camera scanner, and the selected state of the activity's clickable view mirrors the
 * requested state.
 */
package app.action;

import android.app.Activity;
import android.view.View;

import com.ixtalio.qzhuli.R;
import com.ixtalio.qzhuli.ui.activity.ScanQCodeActivity;

import app.activity.ActivityStack;
import app.callback.ActionDispatcher;
import app.core2.AppContext;
import app.core2.AppUtils;
import app.databinding.DelayedTaskQueue;
import app.permission.PermissionDialogConfig;
import app.scan.CameraScanner;
import camera.ScannerState;

public final class ScanQCodeClickListener implements View.OnClickListener {
    public final int action;
    public final ScanQCodeActivity activity;

    public ScanQCodeClickListener(ScanQCodeActivity scanQCodeActivity, int i5) {
        this.action = i5;
        this.activity = scanQCodeActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // The permission request is built on whichever activity is on top of the stack,
                // which need not be this one.
                Activity currentActivity = ActivityStack.getInstance().currentActivity();
                DelayedTaskQueue permissionRequest = new DelayedTaskQueue(currentActivity);
                AppContext appContext = AppUtils.appContext;
                // On the "hw" channel, explain the permissions in a dialog first
                if ("hw".equals(com.bumptech.glide.AppPackageInfo.getChannel(appContext.getContext()))) {
                    String title = appContext.getContext().getString(R.string.scan_permission_title);
                    String message = appContext.getContext().getString(R.string.scan_permission_message);
                    PermissionDialogConfig dialogConfig = new PermissionDialogConfig();
                    dialogConfig.message = message;
                    dialogConfig.title = title;
                    permissionRequest.dialogConfig = dialogConfig;
                }
                // Both permissions are requested in one call; the outcome goes to an
                // ActionDispatcher created with code 11 and this activity.
                permissionRequest.permission("android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA");
                permissionRequest.request(new ActionDispatcher(11, this.activity));
                break;
            case 1:
                this.activity.finish();
                break;
            default:
                CameraScanner cameraScanner = this.activity.cameraScanner;
                if (cameraScanner != null) {
                    boolean zIsTorchOn = cameraScanner.isTorchOn();
                    CameraScanner cameraScanner2 = this.activity.cameraScanner;
                    // The toggle is computed from the scanner's reported torch state, not from the
                    // view's selected flag.
                    boolean torchOn = !zIsTorchOn;
                    ScannerState scannerState = cameraScanner2.state;
                    // Without a bound camera or a flash unit, no torch call is made.
                    if (scannerState != null && scannerState.camera.info.flash.isAvailable()) {
                        cameraScanner2.state.camera.control.enableTorch(torchOn);
                    }
                    View view2 = this.activity.clickableView;
                    if (view2 != null) {
                        // The selected flag follows the requested torch state so the control can
                        // be drawn as on or off.
                        view2.setSelected(torchOn);
                    }
                }
                break;
        }
    }
}
