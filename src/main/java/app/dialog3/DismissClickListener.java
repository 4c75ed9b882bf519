/*
 * Click handler that calls dismiss on the PinCodeDialog given to its constructor, whatever view
 * was clicked.
 */
package app.dialog3;

import app.dialog.PinCodeDialog;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final PinCodeDialog dialog;
    public DismissClickListener(PinCodeDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
