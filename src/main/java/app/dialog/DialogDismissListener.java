/*
 * Reacts to a dialog closing according to the mode given at construction. Mode 0 reports result 0
 * with an empty string to a PasswordCallback. Any other mode clears the AppUpdateHelper's
 * isShowingUpdateDialog flag.
 */
package app.dialog;

import android.content.DialogInterface;

import app.password.PasswordCallback;
import app.update.AppUpdateHelper;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int mode;
    public final Object target;

    public DialogDismissListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (mode) {
            case 0:
                ((PasswordCallback) target).onPasswordResult(0, "");
                break;
            default:
                AppUpdateHelper updater = (AppUpdateHelper) target;
                updater.isShowingUpdateDialog = false;
                break;
        }
    }
}
