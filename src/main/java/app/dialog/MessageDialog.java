/*
 * Builds a message box with a title, a message, an icon and two buttons, sized at the base class's
 * percentage width. initContent inflates the layout and routes the buttons through
 * MessageCancelClickListener and MessageConfirmClickListener. Those dismiss the dialog and then
 * call the listeners stored by setLeftButton and setRightButton. The setters only act once
 * initContent has filled the view fields.
 */
package app.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.dialog3.SizedDialog;
import com.ixtalio.qzhuli.R;

public final class MessageDialog extends SizedDialog {
    /**
     * Final and true, so both buttons always close the dialog before their listener runs.
     */
    public final boolean dismissOnClick = true;
    public TextView leftButton;
    public View.OnClickListener leftListener = null;
    public TextView messageView;
    public ImageView iconView;
    public TextView rightButton;
    public View.OnClickListener rightListener = null;
    public TextView titleView;

    public MessageDialog(Context context) {
        super(context);
        applyAnimation();
    }

    @Override
    public final void initContent() {
        setCanceledOnTouchOutside(false);
        Context ctx = getContext();
        View contentView = LayoutInflater.from(ctx).inflate(R.layout.dialog_message_box, null);
        this.titleView = (TextView) contentView.findViewById(R.id.dialog_title);
        this.messageView = (TextView) contentView.findViewById(R.id.dialog_message);
        this.leftButton = (TextView) contentView.findViewById(R.id.dialog_left);
        this.rightButton = (TextView) contentView.findViewById(R.id.dialog_right);
        this.iconView = (ImageView) contentView.findViewById(R.id.dialog_icon);
        setContentView(contentView);
        TextView btnCancel = this.leftButton;
        btnCancel.setOnClickListener(new MessageCancelClickListener(this));
        TextView btnConfirm = this.rightButton;
        btnConfirm.setOnClickListener(new MessageConfirmClickListener(this));
    }

    public final void setRightButton(String text, View.OnClickListener listener) {
        // When there is no button view yet, the listener is dropped as well, not kept for later.
        if (this.rightButton != null) {
            // A null or empty label keeps the layout's text, but the listener is still replaced,
            // so passing null clears an earlier one.
            if (!TextUtils.isEmpty(text)) {
                this.rightButton.setText(text);
            }
            this.rightListener = listener;
        }
    }

    public final void setLeftButton(String text, View.OnClickListener listener) {
        if (this.leftButton != null) {
            if (!TextUtils.isEmpty(text)) {
                this.leftButton.setText(text);
            }
            this.leftListener = listener;
        }
    }

    public final void setTitle(String title) {
        TextView textView = this.titleView;
        if (textView != null) {
            textView.setText(title);
            // The title view is made visible whenever a title is set, even an empty one.
            this.titleView.setVisibility(View.VISIBLE);
        }
    }

    public final void setMessage(String message) {
        if (this.messageView != null) {
            // Every message is centred horizontally, whatever the layout declares.
            this.messageView.setGravity(Gravity.CENTER_HORIZONTAL);
            this.messageView.setText(message);
        }
    }

    @Override
    public final int getWidthMode() {
        return percentWidth;
    }
}
