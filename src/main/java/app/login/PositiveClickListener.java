package app.login;

import android.view.View;

import app.auth.PasswordCallback;
import app.dialog.PinCodeDialog;

/**
 * The confirming button of the consent dialog: closes it and reports code 1 to the callback.
 */
public final class PositiveClickListener implements View.OnClickListener {
    public final PinCodeDialog dialog;
    public final PasswordCallback callback;

    public PositiveClickListener(PinCodeDialog dialog, PasswordCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        callback.onResult(1, "");
    }
}
