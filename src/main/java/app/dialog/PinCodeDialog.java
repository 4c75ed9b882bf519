/*
 * Shows either a four-box PIN entry page (mode 0, from the Activity constructor) or a plain title
 * and message dialog with a close icon (mode 1, from the Context constructor). initContent
 * inflates the layout for the mode and caches the title, message and button views. getCode reads
 * the PIN boxes back by the same ids, and the button setters only act once those views exist.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.dialog3.CloseClickListener;
import app.dialog3.NegativeClickListener;
import app.dialog3.PositiveClickListener;
import app.dialog3.SizedDialog;

import com.ixtalio.qzhuli.R;

/**
 * PinCodeDialog - PIN码输入弹窗；由 Context 创建时为不带输入框的普通弹窗
 */
public final class PinCodeDialog extends SizedDialog {

    public TextView titleView;

    public TextView messageView;

    public TextView positiveButton;

    public TextView negativeButton;

    /** 0: PIN 输入弹窗, 1: 普通弹窗 */
    public final int mode;

    public final boolean dismissible;

    public View.OnClickListener positiveListener;

    public View.OnClickListener negativeListener;

    /**
     * Builds the PIN-entry variant; unlike the Context constructor, it does not call initContent
     * itself.
     */
    public PinCodeDialog(Activity activity) {
        super(activity);
        mode = 0;
        dismissible = true;
        positiveListener = null;
        negativeListener = null;
        applyAnimation();
    }

    public PinCodeDialog(Context context) {
        super(context);
        mode = 1;
        dismissible = true;
        positiveListener = null;
        negativeListener = null;
        // SizedDialog's constructor built the content before mode was set (as mode 0, the PIN
        // layout); build the plain dialog this constructor is for.
        initContent();
        applyAnimation();
    }

    @Override
    public int getWidthMode() {
        // Only mode 0 uses defaultWidth; other modes keep the superclass width.
        switch (mode) {
            case 0:
                return defaultWidth;
            default:
                return super.getWidthMode();
        }
    }

    /**
     * Both branches block dismissal by an outside touch, inflate without a parent, cache the same
     * four view ids and set click listeners after setContentView.
     */
    @Override
    public final void initContent() {
        switch (mode) {
            case 0: {
                setCanceledOnTouchOutside(false);
                View view = LayoutInflater.from(getContext()).inflate(R.layout.edit_page_layout, null);
                titleView = view.findViewById(R.id.drag_control);
                messageView = view.findViewById(R.id.cancel_text);
                positiveButton = view.findViewById(R.id.dialog_positive);
                negativeButton = view.findViewById(R.id.dialog_negative);
                ImageView closeIcon = view.findViewById(R.id.dialog_icon);
                setContentView(view);
                // In the PIN layout the positive button gets DismissDialogClickListener and the
                // negative button gets PasswordConfirmClickListener.
                positiveButton.setOnClickListener(new DismissDialogClickListener(this));
                negativeButton.setOnClickListener(new PasswordConfirmClickListener(this));
                // The boxes are found on the dialog after setContentView, so their ids must be in
                // edit_page_layout. Each watcher gets its index 0 to 3 and the same shared array.
                final EditText[] editTexts = new EditText[4];
                editTexts[0] = this.findViewById(R.id.account_login_button);
                editTexts[1] = this.findViewById(R.id.account_suffix);
                editTexts[2] = this.findViewById(R.id.apps_drawer_layout);
                editTexts[3] = this.findViewById(R.id.apps_entry);
                for (int i = 0; i < 4; i++) {
                    editTexts[i].addTextChangedListener(new PinInputWatcher(i, editTexts));
                }
                return;
            }
            default: {
                setCanceledOnTouchOutside(false);
                View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_common, null);
                titleView = view.findViewById(R.id.drag_control);
                messageView = view.findViewById(R.id.cancel_text);
                positiveButton = view.findViewById(R.id.dialog_positive);
                negativeButton = view.findViewById(R.id.dialog_negative);
                ((ImageView) view.findViewById(R.id.dialog_close)).setOnClickListener(new CloseClickListener(this));
                setContentView(view);
                positiveButton.setOnClickListener(new PositiveClickListener(this));
                negativeButton.setOnClickListener(new NegativeClickListener(this));
                return;
            }
        }
    }

    /**
     * Looks the boxes up again instead of keeping the array from initContent, then joins their
     * text in box order. An empty box adds nothing, e.g. "1", "", "3", "4" gives "134".
     */
    public String getCode() {
        final EditText[] editTexts = new EditText[4];
        editTexts[0] = this.findViewById(R.id.account_login_button);
        editTexts[1] = this.findViewById(R.id.account_suffix);
        editTexts[2] = this.findViewById(R.id.apps_drawer_layout);
        editTexts[3] = this.findViewById(R.id.apps_entry);
        return editTexts[0].getText().toString() +
                editTexts[1].getText().toString() +
                editTexts[2].getText().toString() +
                editTexts[3].getText().toString();
    }

    /**
     * Empty or null text keeps the layout's label, but the listener is still stored. If
     * positiveButton is null, neither changes. The stored listener does not replace the one
     * initContent put on the button.
     */
    public void setPositiveButton(String text, View.OnClickListener listener) {
        if (positiveButton != null) {
            if (!TextUtils.isEmpty(text)) {
                positiveButton.setText(text);
            }
            this.positiveListener = listener;
        }
    }

    /**
     * Same rules as setPositiveButton, applied to the negative button and negativeListener.
     */
    public void setNegativeButton(String text, View.OnClickListener listener) {
        if (negativeButton != null) {
            if (!TextUtils.isEmpty(text)) {
                negativeButton.setText(text);
            }
            this.negativeListener = listener;
        }
    }
}
