/*
 * Reports a click as onPasswordResult on a PasswordDialogListener, with an empty string.
 */
package app.dialog;

import android.view.View;

import app.profile.PasswordDialogListener;

public final class ReverseResultClickListener implements View.OnClickListener {
    public final int variant;
    public final PasswordDialogListener listener;

    public ReverseResultClickListener(PasswordDialogListener listener, int variant) {
        this.variant = variant;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        // Variant 0 sends 1 and any other variant sends 0, so 0 and 1 swap between the variant and
        // the result code.
        switch (this.variant) {
            case 0:
                this.listener.onPasswordResult(1, "");
                return;
            default:
                this.listener.onPasswordResult(0, "");
                return;
        }
    }
}
