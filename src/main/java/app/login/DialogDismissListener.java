package app.login;

import android.view.View;

/**
 * The cancel button of the login screen's device prompt: the prompt closes itself on its buttons
 * (NegativeClickListener dismisses before calling this), and cancelling adds nothing to that.
 */
public final class DialogDismissListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
