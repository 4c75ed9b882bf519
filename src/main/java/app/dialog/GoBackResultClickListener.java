/*
 * Reports a click to a TrainCommonListCallback as an onResult call with an empty string.
 */
package app.dialog;

import android.view.View;

import app.action.TrainCommonListCallback;

public final class GoBackResultClickListener implements View.OnClickListener {
    public final int variant;
    public final TrainCommonListCallback callback;

    public GoBackResultClickListener(TrainCommonListCallback callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // The mapping is inverted: variant 0 sends 1, and any other variant, such as 1 or 5, sends
        // 0.
        switch (this.variant) {
            case 0:
                this.callback.onResult(1, "");
                return;
            default:
                this.callback.onResult(0, "");
                return;
        }
    }
}
