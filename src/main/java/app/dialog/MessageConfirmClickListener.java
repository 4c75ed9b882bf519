/*
 * Handles MessageDialog's right button. It dismisses the dialog, whose dismissOnClick is always
 * true, before handing the click to rightListener, which stays null until setRightButton stores a
 * listener.
 */
package app.dialog;

import android.view.View;

public final class MessageConfirmClickListener implements View.OnClickListener {
    public final MessageDialog dialog;

    public MessageConfirmClickListener(MessageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        MessageDialog messageDialog = dialog;
        if (messageDialog.dismissOnClick) {
            messageDialog.dismiss();
        }
        View.OnClickListener onClickListener = messageDialog.rightListener;
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }
}
