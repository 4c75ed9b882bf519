/*
 * Click handler whose behavior is fixed by an action code given at construction; code 0 closes the
 * complaint activity.
 */
package app.action;

import android.view.View;

import com.ixtalio.qzhuli.ui.activity.ComplaintActivity;

public final class ComplaintClickListener implements View.OnClickListener {
    public final int action;
    public final ComplaintActivity activity;

    public ComplaintClickListener(ComplaintActivity complaintActivity, int i5) {
        this.action = i5;
        this.activity = complaintActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.finish();
                break;
            // Any other code is ignored silently, so a new code needs its own case here.
            default:
                break;
        }
    }
}
