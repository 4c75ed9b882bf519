/*
 * Confirms a PinCodeDialog entry. The code from getCode must be exactly four characters long;
 * otherwise a toast message is shown and the dialog stays open.
 */
package app.dialog;

import android.view.View;

import app.toast.ToastUtil;

public final class PasswordConfirmClickListener implements View.OnClickListener {
    public final PinCodeDialog dialog;

    public PasswordConfirmClickListener(PinCodeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        PinCodeDialog pinCodeDialog = dialog;
        if (pinCodeDialog.getCode().length() != 4) {
            ToastUtil.show(pinCodeDialog.getContext(), "请输入4位密码");
            return;
        }
        // Only after the length check passes does it dismiss the dialog, when dismissible is set,
        // and then call negativeListener.
        if (pinCodeDialog.dismissible) {
            pinCodeDialog.dismiss();
        }
        View.OnClickListener onClickListener = pinCodeDialog.negativeListener;
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }
}
