/*
 * Handles ActionDialog's right button in the tracker 0 layout: it dismisses first when
 * dismissOnClick is set, then forwards the click to rightListener, which must be a
 * ToggleClickListener or null, or the cast throws.
 */
package app.dialog;

import android.view.View;

public final class SecondaryChoiceClickListener implements View.OnClickListener {
    public final ActionDialog dialog;

    public SecondaryChoiceClickListener(ActionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ActionDialog actionDialog = dialog;
        if (actionDialog.dismissOnClick) {
            actionDialog.dismiss();
        }
        ToggleClickListener toggleClickListener = (ToggleClickListener) actionDialog.rightListener;
        if (toggleClickListener != null) {
            toggleClickListener.onClick(view);
        }
    }
}
