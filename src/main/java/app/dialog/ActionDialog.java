/*
 * Builds a two-button dialog with a title, a message and a close icon, in one of two layouts
 * chosen by the constructor flag. initContent inflates the layout and keeps the title, message and
 * button views in public fields. It wires each button to a forwarder that may dismiss the dialog
 * and then passes the click to leftListener or rightListener. Those forwarders cast the stored
 * listener, so the type a caller stores must match the layout: ToggleClickListener for tracker 0,
 * ResultClickListener for any other value. getGravity and getWidthMode change the base sizing only
 * for tracker 0.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.dialog3.SizedDialog;
import com.ixtalio.qzhuli.R;

public final class ActionDialog extends SizedDialog {
    public TextView leftButton;
    /**
     * Called after a left-button click; it must be null or of the type the current layout's
     * forwarder casts to, otherwise the click throws ClassCastException.
     */
    public View.OnClickListener leftListener;
    public TextView messageView;
    public TextView rightButton;
    public View.OnClickListener rightListener;
    public TextView titleView;
    // 0 selects the bottom-aligned full-width layout, any other value the alternative layout
    public final int tracker;
    /**
     * The button forwarders read this before they forward the click; as a plain boolean it starts
     * false, so the dialog stays open after a button click unless a caller sets it.
     */
    public boolean dismissOnClick;

    public ActionDialog(Context context, int flag) {
        super(context);
        this.tracker = flag;
        // The base constructor built the content before tracker was set, that is for tracker 0:
        // any other tracker builds it again with its own layout.
        if (flag != 0) {
            initContent();
        }
    }

    @Override
    public final void initContent() {
        switch (tracker) {
            case 0:
                setCanceledOnTouchOutside(false);
                View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_action_bottom, null);
                this.titleView = (TextView) contentView.findViewById(R.id.dialog_title);
                this.messageView = (TextView) contentView.findViewById(R.id.dialog_message);
                this.leftButton = (TextView) contentView.findViewById(R.id.dialog_left);
                this.rightButton = (TextView) contentView.findViewById(R.id.dialog_right);
                ((ImageView) contentView.findViewById(R.id.dialog_close)).setOnClickListener(new CancelClickListener(this));
                setContentView(contentView);
                TextView btnCancel = this.leftButton;
                btnCancel.setOnClickListener(new ChoiceDialogClickListener(this));
                TextView btnConfirm = this.rightButton;
                btnConfirm.setOnClickListener(new SecondaryChoiceClickListener(this));
                break;
            default:
                setCanceledOnTouchOutside(false);
                View contentView1 = LayoutInflater.from(getContext()).inflate(R.layout.dialog_action_center, null);
                this.titleView = (TextView) contentView1.findViewById(R.id.dialog_title);
                this.messageView = (TextView) contentView1.findViewById(R.id.dialog_message);
                this.leftButton = (TextView) contentView1.findViewById(R.id.dialog_left);
                this.rightButton = (TextView) contentView1.findViewById(R.id.dialog_right);
                ((ImageView) contentView1.findViewById(R.id.dialog_close)).setOnClickListener(new DismissClickListener(this));
                setContentView(contentView1);
                TextView btnCancel1 = this.leftButton;
                btnCancel1.setOnClickListener(new PrimaryButtonClickListener(this));
                TextView btnConfirm1 = this.rightButton;
                btnConfirm1.setOnClickListener(new SecondaryButtonClickListener(this));
                break;
        }
    }

    @Override
    public int getGravity() {
        switch (tracker) {
            case 0:
                return 80;
            default:
                return super.getGravity();
        }
    }

    @Override
    public int getWidthMode() {
        switch (tracker) {
            case 0:
                return matchWidth;
            default:
                return super.getWidthMode();
        }
    }
}
