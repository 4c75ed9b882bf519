/*
 * Shows a complaint-type picker with three types and a close entry, full width and with a custom
 * window animation. initContent inflates the layout and makes the dialog the click listener of
 * each entry. onClick turns the tapped id into a type number for callback and then dismisses.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import app.base.BaseActivity;
import app.callback.ActionDispatcher;
import app.dialog3.BaseDialog;
import com.ixtalio.qzhuli.R;

public final class ShareOptionDialog extends BaseDialog implements View.OnClickListener {
    public ActionDispatcher callback;
    public View contentView;

    public ShareOptionDialog(BaseActivity activity) {
        super(activity);
    }

    @Override
    public final int getWidthMode() {
        return matchWidth;
    }

    @Override
    public final int getGravity() {
        return 80;
    }

    @Override
    public final void initContent() {
        Context ctx = getContext();
        View contentView = LayoutInflater.from(ctx).inflate(R.layout.dialog_complaint_type, null);
        this.contentView = contentView;
        setContentView(contentView);
        // The animation is applied only when getWindow returns a window.
        if (getWindow() != null) {
            getWindow().setWindowAnimations(R.style.BottomDialogAnimation);
        }
        findViewById(R.id.complaint_type_close).setOnClickListener(this);
        findViewById(R.id.complaint_type_illegal).setOnClickListener(this);
        findViewById(R.id.complaint_type_fraud).setOnClickListener(this);
        findViewById(R.id.complaint_type_impersonation).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.complaint_type_close) {
            dismiss();
        } else if (id == R.id.complaint_type_illegal) {
            this.callback.onComplaintTypeChanged(1);
            dismiss();
        } else if (id == R.id.complaint_type_fraud) {
            this.callback.onComplaintTypeChanged(2);
            dismiss();
        } else if (id == R.id.complaint_type_impersonation) {
            this.callback.onComplaintTypeChanged(3);
            dismiss();
        }
    }
}
