/*
 * Handles a PinCodeDialog click by dismissing the dialog when its dismissible flag is set and then
 * forwarding the click to positiveListener if one is stored. Unlike PasswordConfirmClickListener,
 * it does not check the entered code.
 */
package app.dialog;

import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final PinCodeDialog dialog;

    public DismissDialogClickListener(PinCodeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        PinCodeDialog pinCodeDialog = dialog;
        if (pinCodeDialog.dismissible) {
            pinCodeDialog.dismiss();
        }
        View.OnClickListener onClickListener = pinCodeDialog.positiveListener;
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }
}
