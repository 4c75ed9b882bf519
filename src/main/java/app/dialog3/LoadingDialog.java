/*
 * Modal loading dialog with a spinning icon and an optional message line, sized through
 * SizedDialog. initContent inflates the layout and keeps the message view. Each show path goes
 * through showMessage, which sets the text, restarts the spin and then shows the window.
 */
package app.dialog3;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtalio.qzhuli.R;

public final class LoadingDialog extends SizedDialog {
    public TextView messageView;
    public View contentView;
    public LoadingDialog(Context context) {
        super(context);
    }
    @Override
    public final void initContent() {
        this.setCanceledOnTouchOutside(false);
        this.contentView = LayoutInflater.from(this.getContext()).inflate(R.layout.dialog_loading, null);
        this.messageView = (TextView) this.contentView.findViewById(R.id.loading_message);
        this.setContentView(this.contentView);
    }
    @Override
    public final void show() {
        // Plain show hides the message line.
        this.showMessage(null);
    }
    public final void showMessage(String message) {
        if (TextUtils.isEmpty((message))) {
            this.messageView.setVisibility(View.GONE);
        } else {
            this.messageView.setVisibility(View.VISIBLE);
            this.messageView.setText(message);
        }
        View view = this.contentView;
        ImageView imageView = (ImageView) view.findViewById(R.id.loading_icon);
        Animation rotateAnim = AnimationUtils.loadAnimation(view.getContext(), R.anim.loading_rotate);
        imageView.startAnimation(rotateAnim);
        // Calls the inherited show, not this class's override, so there is no recursion.
        super.show();
    }
    @Override
    public final int getWidthMode() {
        // Returns -3 with inherited gravity 17, both matching the defaults, so show skips
        // updateLayout.
        return this.percentWidth;
    }
}
