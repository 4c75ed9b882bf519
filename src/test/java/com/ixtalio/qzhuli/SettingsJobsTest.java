package com.ixtalio.qzhuli;

import static org.junit.Assert.assertEquals;

import com.ixtalio.qzhuli.ui.activity.AccountSettingActivity;
import com.ixtalio.qzhuli.ui.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dialog.MessageDialog;
import app.teen.Accounts;

/** The settings jobs, each from its own screen against the stand-in back end. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest extends StubServerTest {

    @Test
    public void logOutEndsTheSessionAndGoesHomeAsGuest() throws Exception {
        logIn(user);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.clean_data_item).performClick();

        await(() -> user.token.isEmpty() && !Accounts.account.isLoggedIn());
        await(() -> nextStarted() != null);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void deleteAccountUnregistersOnTheServerAndLogsOut() throws Exception {
        logIn(user);
        AccountSettingActivity activity = Robolectric.buildActivity(AccountSettingActivity.class).setup().get();
        activity.findViewById(R.id.account_unregister).performClick();
        MessageDialog dialog = (MessageDialog) ShadowDialog.getLatestDialog();
        dialog.rightButton.performClick();

        await(() -> user.status == -4 && !Accounts.account.isLoggedIn());
        await(() -> "账号已注销".equals(ShadowToast.getTextOfLatestToast()));
    }
}
