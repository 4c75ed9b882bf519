/*
 * Handles TextDialog's confirm button: it dismisses when dismissOnClick is set and then forwards
 * the click to confirmListener, which is used here as a plain View.OnClickListener.
 */
package app.dialog;

import android.view.View;

public final class TextDialogClickListener implements View.OnClickListener {
    public final TextDialog dialog;

    public TextDialogClickListener(TextDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        TextDialog textDialog = dialog;
        if (textDialog.dismissOnClick) {
            textDialog.dismiss();
        }
        View.OnClickListener onClickListener = textDialog.confirmListener;
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }
}
