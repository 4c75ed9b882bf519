/*
 * Click listener that dismisses the ActionDialog passed to its constructor each time it fires.
 */
package app.dialog;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public final ActionDialog dialog;

    public CancelClickListener(ActionDialog actionDialog) {
        this.dialog = actionDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
