package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import app.base.BaseActivity;
import app.callback.ActionDispatcher;
import app.dialog3.BaseDialog;

/**
 * Bottom sheet that offers three complaint types plus a close button.
 */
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
        View contentView = LayoutInflater.from(ctx).inflate(2131492949, null);
        this.contentView = contentView;
        setContentView(contentView);
        if (getWindow() != null) {
            getWindow().setWindowAnimations(2132018306);
        }
        // Every view registered here must be matched in onClick, or its clicks are ignored.
        findViewById(2131296427).setOnClickListener(this);
        findViewById(2131296435).setOnClickListener(this);
        findViewById(2131296436).setOnClickListener(this);
        findViewById(2131296437).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The close button dismisses without calling the callback.
        if (id == 2131296427) {
            dismiss();
        } else if (id == 2131296435) {
            // callback must be set before an option is tapped. The callback runs before dismissal.
            this.callback.onComplaintTypeChanged(1);
            dismiss();
        } else if (id == 2131296436) {
            this.callback.onComplaintTypeChanged(2);
            dismiss();
        } else if (id == 2131296437) {
            this.callback.onComplaintTypeChanged(3);
            dismiss();
        }
    }
}
