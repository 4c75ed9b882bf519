/*
 * Handles ActionDialog's left button in the tracker 0 layout: it dismisses first when
 * dismissOnClick is set, then forwards the click to leftListener, which must be a
 * ToggleClickListener or null, or the cast throws.
 */
package app.dialog;

import android.view.View;

public final class ChoiceDialogClickListener implements View.OnClickListener {
    public final ActionDialog dialog;

    public ChoiceDialogClickListener(ActionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ActionDialog actionDialog = dialog;
        if (actionDialog.dismissOnClick) {
            actionDialog.dismiss();
        }
        ToggleClickListener toggleClickListener = (ToggleClickListener) actionDialog.leftListener;
        if (toggleClickListener != null) {
            toggleClickListener.onClick(view);
        }
    }
}
