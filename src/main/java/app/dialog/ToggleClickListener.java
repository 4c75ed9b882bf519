/*
 * Turns a click into an onItemSelected call on listener, with a code taken from variant.
 */
package app.dialog;

import android.view.View;

import app.ui.listener.DispatchListener;

public final class ToggleClickListener implements View.OnClickListener {
    public final int variant;
    public final DispatchListener listener;

    public ToggleClickListener(DispatchListener listener, int variant) {
        this.variant = variant;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        // Variant 0 selects 0 and any other variant selects 1, so variants 1 and 4 act alike.
        switch (this.variant) {
            case 0:
                this.listener.onItemSelected(0);
                return;
            default:
                this.listener.onItemSelected(1);
                return;
        }
    }
}
