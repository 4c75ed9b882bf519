/*
 * Click handler for TrainDigitalBrainActivity whose constructor mode picks the action. Mode 0 only
 * checks that the activity is non-null, while every other mode finishes the activity.
 */
package app.action;

import android.app.Activity;
import android.view.View;

import com.ixtalio.qzhuli.ui.activity.TrainDigitalBrainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TrainDigitalBrainClickListener implements View.OnClickListener {
    public final int mode;

    public final TrainDigitalBrainActivity activity;

    public TrainDigitalBrainClickListener(TrainDigitalBrainActivity trainDigitalBrainActivity, int mode) {
        this.mode = mode;
        this.activity = trainDigitalBrainActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        switch(mode) {
            case 0:
                int defaultAgentId = TrainDigitalBrainActivity.DEFAULT_AGENT_ID;
                // The null check is the only effect of mode 0; a null activity makes it throw.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                return;
            default:
                int defaultAgentId2 = TrainDigitalBrainActivity.DEFAULT_AGENT_ID;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Any mode other than 0 closes the screen.
                activity.finish();
        }
    }
}
