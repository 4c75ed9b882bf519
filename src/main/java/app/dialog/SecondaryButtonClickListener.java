/*
 * Handles ActionDialog's right button in the non-zero tracker layout: it dismisses when
 * dismissOnClick is set, then forwards the click to rightListener, which must be a
 * ResultClickListener or null, or the cast throws.
 */
package app.dialog;

import android.view.View;

public final class SecondaryButtonClickListener implements View.OnClickListener {
    public final ActionDialog dialog;

    public SecondaryButtonClickListener(ActionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ActionDialog actionDialog = dialog;
        if (actionDialog.dismissOnClick) {
            actionDialog.dismiss();
        }
        ResultClickListener resultClickListener = (ResultClickListener) actionDialog.rightListener;
        if (resultClickListener != null) {
            resultClickListener.onClick(view);
        }
    }
}
