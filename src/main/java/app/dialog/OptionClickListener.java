/*
 * Sends onPermissionResult to listener on each click, always with an empty string.
 */
package app.dialog;

import android.view.View;

import app.ui.listener.DispatchListener;

public final class OptionClickListener implements View.OnClickListener {
    public final int variant;
    public final DispatchListener listener;

    public OptionClickListener(DispatchListener listener, int variant) {
        this.variant = variant;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        // Only variant 0 yields code 0; any other value, for example 1 or 3, yields 1.
        switch (this.variant) {
            case 0:
                this.listener.onPermissionResult(0, "");
                return;
            default:
                this.listener.onPermissionResult(1, "");
                return;
        }
    }
}
