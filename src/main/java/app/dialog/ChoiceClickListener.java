/*
 * Turns a click into a fixed PasswordCallback result with an empty string. The result is code 0
 * when built with which 0, and code 1 for any other which value.
 */
package app.dialog;

import android.view.View;

import app.password.PasswordCallback;

public final class ChoiceClickListener implements View.OnClickListener {
    public final int which;
    public final PasswordCallback callback;

    public ChoiceClickListener(PasswordCallback callback, int which) {
        super();
        this.which = which;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        switch (which) {
            case 0:
                callback.onPasswordResult(0, "");
                break;
            default:
                callback.onPasswordResult(1, "");
                break;
        }
    }
}
