/*
 * Routes a click on the account settings screen to an action picked by the $id given at
 * construction, so one listener class can serve several views, each built with its own id.
 */
package app.action;

import android.app.Activity;
import android.view.View;

import com.ixtalio.qzhuli.ui.activity.AccountSettingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AccountSettingClickListener implements View.OnClickListener {
    public final int $id;
    public final AccountSettingActivity activity;

    public AccountSettingClickListener(AccountSettingActivity accountSettingActivity, int n) {
        this.$id = n;
        this.activity = accountSettingActivity;
    }

    @Override
    public final void onClick(View v) {
        AccountSettingActivity accountSettingActivity = this.activity;
        Activity activity = accountSettingActivity;
        // Any $id other than 0 falls into default and closes the screen with finish(); 0 jumps
        // past the switch, where it only checks that the activity is not null.
        switch (this.$id) {
            default: {
                AccountSettingActivity accountSettingActivity2 = (accountSettingActivity);
                int n = AccountSettingActivity.initialValue;
                Intrinsics.checkNotNullParameter(accountSettingActivity2, "this$0");
                accountSettingActivity2.finish();
                return;
            }
            case 0:
        }
        AccountSettingActivity accountSettingActivity3 = (accountSettingActivity);
        int n = AccountSettingActivity.initialValue;
        Intrinsics.checkNotNullParameter(accountSettingActivity3, "this$0");
    }
}
