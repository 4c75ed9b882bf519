/*
 * Click handler for TrainContentCreateActivity, with the constructor's mode choosing what happens.
 * Mode 0 only checks that the activity is non-null. Any other mode asks the activity to save and
 * finishes it only when the save reports success.
 */
package app.action;

import android.view.View;

import com.ixtalio.qzhuli.ui.activity.TrainContentCreateActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TrainContentCreateClickListener implements View.OnClickListener {
    public final int mode;

    public final TrainContentCreateActivity activity;

    public TrainContentCreateClickListener(TrainContentCreateActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        TrainContentCreateActivity activity = this.activity;
        switch(mode) {
            case 0:
                int defaultContentType = TrainContentCreateActivity.DEFAULT_CONTENT_TYPE;
                // The null check is all that mode 0 does.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                return;
            default:
                int defaultContentType2 = TrainContentCreateActivity.DEFAULT_CONTENT_TYPE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // finish runs only when trySave returns true, so a save that returns false leaves
                // the screen open.
                if(activity.trySave()) {
                    activity.finish();
                }
        }
    }
}
