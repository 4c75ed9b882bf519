/*
 * Reports a click to a CameraSessionCallback through onAction with an empty string.
 */
package app.dialog;

import android.view.View;

import adapter.CameraSessionCallback;

public final class NativeResultClickListener implements View.OnClickListener {
    public final int variant;
    public final CameraSessionCallback callback;

    public NativeResultClickListener(CameraSessionCallback callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // Variant 0 sends 0; every other variant sends 1, so variants 1 and 7 behave the same.
        switch (this.variant) {
            case 0:
                this.callback.onAction(0, "");
                return;
            default:
                this.callback.onAction(1, "");
                return;
        }
    }
}
