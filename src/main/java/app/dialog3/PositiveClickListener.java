/*
 * Click handler for a PinCodeDialog's positive button: it dismisses the dialog first when its
 * dismissible flag is set, then forwards the click to positiveListener if one is set.
 */
package app.dialog3;

import app.dialog.PinCodeDialog;

import android.view.View;

public final class PositiveClickListener implements View.OnClickListener {
    public final PinCodeDialog dialog;
    public PositiveClickListener(PinCodeDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        PinCodeDialog dialog = this.dialog;
        if (dialog.dismissible) {
            dialog.dismiss();
        }
        View.OnClickListener listener = dialog.positiveListener;
        if (listener != null) {
            listener.onClick(v);
        }
    }
}
