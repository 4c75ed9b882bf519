/*
 * Reacts to edits on the registration screen according to the mode it was built with. Mode 1 first
 * copies the new text into the activity's phoneNumber, and every mode then calls
 * RegisterActivity.clearInvalidPassword.
 */
package app.login;

import android.text.Editable;

import app.core2.SimpleTextWatcher;
import com.solvono.login.RegisterActivity;

public final class RegisterTextWatcher extends SimpleTextWatcher {
    public final RegisterActivity activity;
    public final int mode;

    public RegisterTextWatcher(RegisterActivity registerActivity, int i) {
        this.mode = i;
        this.activity = registerActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.mode) {
            case 0:
                RegisterActivity.clearInvalidPassword(this.activity);
                return;
            case 1:
                // Copied on every edit, so the activity always holds the phone text as it
                // currently stands.
                this.activity.phoneNumber = editable.toString();
                RegisterActivity.clearInvalidPassword(this.activity);
                return;
            default:
                editable.toString();
                RegisterActivity.clearInvalidPassword(this.activity);
                return;
        }
    }
}
