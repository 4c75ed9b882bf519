/*
 * Click handler for SettingActivity whose constructor mode chooses the action. Mode 0 only checks
 * that the activity is non-null, and every other mode finishes the activity.
 */
package app.action;

import android.app.Activity;
import android.view.View;

import com.ixtalio.qzhuli.ui.activity.SettingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SettingClickListener implements View.OnClickListener {
    public final int mode;

    public final SettingActivity activity;

    public SettingClickListener(SettingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        switch(mode) {
            case 0:
                int defaultCode = SettingActivity.DEFAULT_CODE;
                // Throws when the held activity is null and otherwise does nothing.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                return;
            default:
                int defaultCode2 = SettingActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Reached for every mode except 0.
                activity.finish();
        }
    }
}
