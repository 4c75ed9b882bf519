/*
 * Shows a relation menu with four choices and a cancel entry, full width and with a custom window
 * animation. initContent inflates the layout and registers the dialog itself as the click listener
 * of every entry. onClick maps the tapped view id to a number, hands it to callback and dismisses.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import app.base.BaseActivity;
import app.dialog3.BaseDialog;
import app.ui.listener.DispatchListener;
import com.ixtalio.qzhuli.R;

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
        View contentView = LayoutInflater.from(ctx).inflate(R.layout.dialog_relation_menu, null);
        this.contentView = contentView;
        setContentView(contentView);
        // getWindow can return null, so the animation is set only when a window exists.
        if (getWindow() != null) {
            getWindow().setWindowAnimations(R.style.BottomDialogAnimation);
        }
        findViewById(R.id.menu_cancel).setOnClickListener(this);
        findViewById(R.id.relation_classmate).setOnClickListener(this);
        findViewById(R.id.relation_colleague).setOnClickListener(this);
        findViewById(R.id.relation_friend).setOnClickListener(this);
        findViewById(R.id.relation_family).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.menu_cancel) {
            dismiss();
        } else if (id == R.id.relation_family) {
            this.callback.onItemSelected(1);
            dismiss();
        } else if (id == R.id.relation_friend) {
            this.callback.onItemSelected(2);
            dismiss();
        } else if (id == R.id.relation_colleague) {
            this.callback.onItemSelected(3);
            dismiss();
        } else if (id == R.id.relation_classmate) {
            this.callback.onItemSelected(4);
            dismiss();
        }
    }
}
