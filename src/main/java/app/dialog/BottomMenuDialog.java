package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import app.base.BaseActivity;
import app.dialog3.BaseDialog;
import app.ui.listener.DispatchListener;

/**
 * Bottom menu with four selectable items and a cancel button.
 */
public final class BottomMenuDialog extends BaseDialog implements View.OnClickListener {
    public DispatchListener callback;
    public View contentView;

    public BottomMenuDialog(BaseActivity activity) {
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
        View contentView = LayoutInflater.from(ctx).inflate(2131492951, null);
        this.contentView = contentView;
        setContentView(contentView);
        if (getWindow() != null) {
            getWindow().setWindowAnimations(2132018306);
        }
        // The registration order differs from the item numbers sent in onClick, so check the
        // mapping there.
        findViewById(2131296387).setOnClickListener(this);
        findViewById(2131297089).setOnClickListener(this);
        findViewById(2131297090).setOnClickListener(this);
        findViewById(2131297092).setOnClickListener(this);
        findViewById(2131297091).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Cancel dismisses without notifying the callback.
        if (id == 2131296387) {
            dismiss();
        } else if (id == 2131297091) {
            this.callback.onItemSelected(1);
            dismiss();
        } else if (id == 2131297092) {
            this.callback.onItemSelected(2);
            dismiss();
        } else if (id == 2131297090) {
            this.callback.onItemSelected(3);
            dismiss();
        } else if (id == 2131297089) {
            this.callback.onItemSelected(4);
            dismiss();
        }
    }
}
