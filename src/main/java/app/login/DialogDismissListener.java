package app.login;

import android.content.DialogInterface;

/** The cancel button of the login screen's device prompt: closes the prompt and nothing else. */
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
