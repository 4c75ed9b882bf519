/*
 * Handles MessageDialog's left button. The dialog is dismissed first, since its dismissOnClick is
 * always true, and the click is then passed to leftListener when setLeftButton has stored one.
 */
package app.dialog;

import android.view.View;

public final class MessageCancelClickListener implements View.OnClickListener {
    public final MessageDialog dialog;

    public MessageCancelClickListener(MessageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        MessageDialog messageDialog = dialog;
        if (messageDialog.dismissOnClick) {
            messageDialog.dismiss();
        }
        View.OnClickListener onClickListener = messageDialog.leftListener;
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }
}
