package app.dialog3;

import android.view.View;

import app.dialog.PinCodeDialog;

/** The close icon of a PinCodeDialog: dismisses it, whatever the dismissible flag says. */
public final class CloseClickListener implements View.OnClickListener {
    public final PinCodeDialog dialog;

    public CloseClickListener(PinCodeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
