/*
 * Dismisses the ActionDialog given at construction on each click of the view it listens to.
 */
package app.dialog;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final ActionDialog dialog;

    public DismissClickListener(ActionDialog actionDialog) {
        this.dialog = actionDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
