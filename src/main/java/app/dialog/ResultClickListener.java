/*
 * Closes its ActionDialog and reports the choice to a VisitorCallback through onPermissionResult
 * with an empty string. It dismisses the dialog itself, whatever the dialog's dismissOnClick says,
 * and always before the callback runs.
 */
package app.dialog;

import android.view.View;

import app.dialog3.BaseDialog;
import app.visitor.VisitorCallback;

public final class ResultClickListener implements View.OnClickListener {
    public final int variant;
    public final ActionDialog dialog;
    public final VisitorCallback callback;

    public ResultClickListener(ActionDialog dialog, VisitorCallback callback, int variant) {
        this.variant = variant;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // Variant 0 reports 1 and any other variant reports 0, the reverse of OptionClickListener.
        switch (this.variant) {
            case 0:
                BaseDialog baseDialog = this.dialog;
                VisitorCallback visitorCallback = this.callback;
                baseDialog.dismiss();
                visitorCallback.onPermissionResult(1, "");
                return;
            default:
                BaseDialog baseDialog2 = this.dialog;
                VisitorCallback visitorCallback2 = this.callback;
                baseDialog2.dismiss();
                visitorCallback2.onPermissionResult(0, "");
                return;
        }
    }
}
