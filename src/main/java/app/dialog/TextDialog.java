/*
 * Shows a single-button text dialog at a width computed from the display. initContent inflates the
 * layout and wires the confirm view to TextDialogClickListener, which reads dismissOnClick and
 * confirmListener from this dialog.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.dialog3.SizedDialog;
import app.update.UpdateDownloadClickListener;
import com.ixtalio.qzhuli.R;

public final class TextDialog extends SizedDialog {
    public TextView messageView;
    public TextView confirmView;
    public TextView titleView;
    /**
     * Starts false, so the confirm button leaves the dialog open unless a caller sets it.
     */
    public boolean dismissOnClick;
    public UpdateDownloadClickListener confirmListener;

    public TextDialog(Context context) {
        super(context);
    }

    // Dialog takes 80% of the screen width
    @Override
    public final int getWidthMode() {
        int displayWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        // On a display 1080 pixels wide this returns 864; the cast drops any fraction.
        return (int) (displayWidth * 0.8F);
    }

    @Override
    public final void initContent() {
        setCanceledOnTouchOutside(false);
        Context ctx = getContext();
        View contentView = LayoutInflater.from(ctx).inflate(R.layout.dialog_text, null);
        this.titleView = (TextView) contentView.findViewById(R.id.dialog_title);
        this.messageView = (TextView) contentView.findViewById(R.id.dialog_text_message);
        this.confirmView = (TextView) contentView.findViewById(R.id.dialog_right);
        setContentView(contentView);
        this.confirmView.setOnClickListener(new TextDialogClickListener(this));
    }
}
