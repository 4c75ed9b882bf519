/*
 * When run, puts the soft keyboard on one of the password-login screen's inputs, chosen by the
 * mode given at construction: the phone field's editor or the password field's editor.
 */
package app.login;

import app.util.ViewUtils;
import com.solvono.login.UsePasswordLoginActivity;

public final class ClearEditorRunnable implements Runnable {
    public final int mode;
    public final UsePasswordLoginActivity activity;

    public ClearEditorRunnable(UsePasswordLoginActivity usePasswordLoginActivity, int i) {
        this.mode = i;
        this.activity = usePasswordLoginActivity;
    }

    @Override
    public final void run() {
        int i = this.mode;
        UsePasswordLoginActivity usePasswordLoginActivity = this.activity;
        // Only mode 0 selects the phone editor; every other value, not just 1, selects the
        // password editor.
        switch (i) {
            case 0:
                ViewUtils.showKeyboard(usePasswordLoginActivity, usePasswordLoginActivity.phoneLayout.getEditor());
                break;
            default:
                ViewUtils.showKeyboard(usePasswordLoginActivity, usePasswordLoginActivity.passwordLayout.getEditor());
                break;
        }
    }
}
