/*
 * Handles ActionDialog's left button in the non-zero tracker layout: it dismisses when
 * dismissOnClick is set, then forwards the click to leftListener, which must be a
 * ResultClickListener or null, or the cast throws.
 */
package app.dialog;

import android.view.View;

public final class PrimaryButtonClickListener implements View.OnClickListener {
    public final ActionDialog dialog;

    public PrimaryButtonClickListener(ActionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ActionDialog actionDialog = dialog;
        if (actionDialog.dismissOnClick) {
            actionDialog.dismiss();
        }
        ResultClickListener resultClickListener = (ResultClickListener) actionDialog.leftListener;
        if (resultClickListener != null) {
            resultClickListener.onClick(view);
        }
    }
}
