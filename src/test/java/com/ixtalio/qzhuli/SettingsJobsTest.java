package com.ixtalio.qzhuli;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.widget.ImageView;


import com.ixtalio.qzhuli.ui.activity.ClipImageActivity;

import org.robolectric.annotation.GraphicsMode;

import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;

import com.ixtalio.qzhuli.ui.activity.AboutActivity;
import com.ixtalio.qzhuli.ui.activity.AccountSettingActivity;
import com.ixtalio.qzhuli.ui.activity.ConversationActivity;
import com.ixtalio.qzhuli.ui.activity.DeveloperSettingActivity;
import com.ixtalio.qzhuli.ui.activity.WebViewActivity;
import com.ixtalio.qzhuli.ui.activity.NotificationActivity;
import com.ixtalio.qzhuli.ui.activity.ProfileSettingActivity;
import com.ixtalio.qzhuli.ui.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.ixtalio.qzhuli.ui.widget.SimpleClickableLineLayout;
import com.ixtalio.qzhuli.ui.widget.SimpleEditLineLayout;

import com.zenranor.im.core.ConversationOuterClass;

import java.util.ArrayList;
import java.util.Collections;

import app.dialog.MessageDialog;
import app.message.MessagePreview;
import app.message.MsgDataManager;
import messagedb.ConversationComparator;
import app.dialog.PinCodeDialog;
import app.teen.Stores;
import app.teen.Accounts;
import com.tencent.mmkv.MMKV;

/** The settings jobs, each from its own screen against the stand-in back end. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest extends StubServerTest {

    @Test
    public void logOutEndsTheSessionAndGoesHomeAsGuest() throws Exception {
        logIn(user);
        SettingActivity activity = open(SettingActivity.class, null);
        activity.findViewById(R.id.clean_data_item).performClick();

        // Both sides must end before the home screen's start is checked: the back end's user loses
        // its token and the local account is no longer logged in.
        await(() -> user.token.isEmpty() && !Accounts.account.isLoggedIn());
        await(() -> nextStarted() != null);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void deleteAccountUnregistersOnTheServerAndLogsOut() throws Exception {
        logIn(user);
        AccountSettingActivity activity = open(AccountSettingActivity.class, null);
        activity.findViewById(R.id.account_unregister).performClick();
        MessageDialog dialog = (MessageDialog) ShadowDialog.getLatestDialog();
        // The unregister row only opens a confirming dialog; its right button sends the request.
        dialog.rightButton.performClick();

        // Passes once the back end's user carries the status value this test expects and the local
        // account is logged out; the toast then gets its own ten-second wait.
        await(() -> user.status == -4 && !Accounts.account.isLoggedIn());
        await(() -> "账号已注销".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void editedNicknameIsSavedWhenTheScreenPauses() throws Exception {
        logIn(user);
        // Built by hand rather than through open, so the test holds the controller and can pause
        // the screen itself.
        ActivityController<ProfileSettingActivity> controller = Robolectric.buildActivity(ProfileSettingActivity.class).setup();
        ((SimpleEditLineLayout) controller.get().findViewById(R.id.content_area)).getEditView().setText("新名字");
        // The pause is what the test relies on to send the edited name; the wait then reads it
        // from the back end's user.
        controller.pause();

        await(() -> "新名字".equals(user.nickname));
    }

    @Test
    public void notificationSwitchSendsThePushStatus() throws Exception {
        logIn(user);
        NotificationActivity activity = open(NotificationActivity.class, null);
        SwitchCompat pushSwitch = activity.findViewById(R.id.push_switch);
        // The switch is set checked first, so the click toggles it off, which the wait expects as
        // pushStatus -1 with the matching toast.
        pushSwitch.setChecked(true);
        pushSwitch.performClick();

        await(() -> user.pushStatus == -1 && "新消息通知已关闭".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Types 1234 into the parent password dialog and presses its button, which must say what. */
    private static void parentPassword(String button) {
        PinCodeDialog dialog = (PinCodeDialog) ShadowDialog.getLatestDialog();
        // The four fields are found by these ids in order, and field i gets the text i+1, so the
        // dialog holds 1, 2, 3, 4: the password later checked as "1234".
        int[] digits = {R.id.account_login_button, R.id.account_suffix, R.id.apps_drawer_layout, R.id.apps_entry};
        for (int i = 0; i < 4; i++) {
            ((EditText) dialog.findViewById(digits[i])).setText(String.valueOf(i + 1));
        }
        // The button's label shows which mode the dialog opened in, switching on or off, before it
        // is confirmed.
        assertEquals(button, dialog.positiveButton.getText().toString());
        dialog.positiveButton.performClick();
    }

    @Test
    public void teenModeTurnsOnWithAParentPasswordOffWithItAndOnAgainWithoutANewOne() throws Exception {
        logIn(user);
        // the home tab loads the profile first, with teen mode off: it stores the daily cap a send is checked against
        Stores.DEFAULT.putInt(-1, "33_limit_message_num");
        MMKV store = (MMKV) Stores.DEFAULT.store;
        MainScreenTest.agreed();
        MainScreenTest.start();
        await(() -> store.decodeInt("33_limit_message_num", -1) != -1);
        SettingActivity activity = open(SettingActivity.class, null);
        activity.findViewById(R.id.teen_mode_layout).performClick();
        parentPassword("开启");
        await(() -> user.inParent == 1 && "1234".equals(user.parentPassword) && Stores.DEFAULT.getTeenMode() == 1);
        // Switching teen mode on rewrites that stored cap, and the test pins the value it expects.
        assertEquals(80, store.decodeInt("33_limit_message_num", -1));
        assertEquals("已开启", ((SimpleClickableLineLayout) activity.findViewById(R.id.teen_mode_layout)).getText());
        // A freshly opened settings screen shows the same label, so the state is read back from
        // storage and not only set on the first screen's view.
        assertEquals("已开启", ((SimpleClickableLineLayout) open(SettingActivity.class, null).findViewById(R.id.teen_mode_layout)).getText());

        activity.findViewById(R.id.teen_mode_layout).performClick();
        parentPassword("关闭");
        await(() -> user.inParent == -1 && Stores.DEFAULT.getTeenMode() == -1);

        // With a parent password already on the server, the third tap gets a plain confirm dialog,
        // not the PIN dialog, and the stored password stays 1234.
        activity.findViewById(R.id.teen_mode_layout).performClick();
        ((MessageDialog) ShadowDialog.getLatestDialog()).rightButton.performClick();
        await(() -> user.inParent == 1 && Stores.DEFAULT.getTeenMode() == 1);
        assertEquals("1234", user.parentPassword);
    }

    @Test
    public void aboutOpensThePrivacyPageAndTheAccountSettings() throws Exception {
        AboutActivity activity = open(AboutActivity.class, null);
        activity.findViewById(R.id.privacy_item).performClick();
        await(() -> nextStarted() != null);
        // Taken off the queue here, so the account row's start, awaited next, is the one peeked
        // at.
        Intent page = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(System.getProperty("qzhuli.server").concat("about/privacy.html"), page.getStringExtra("web_vew_url"));

        activity.findViewById(R.id.account_item).performClick();
        await(() -> nextStarted() != null);
        assertEquals(AccountSettingActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void elevenTapsOnTheAboutLogoOpenTheDeveloperSettings() throws Exception {
        AboutActivity activity = open(AboutActivity.class, null);
        for (int i = 0; i < 10; i++) {
            activity.findViewById(R.id.logo_image).performClick();
        }
        // Ten taps come one short of the eleven the test name gives; idling runs whatever they
        // posted, so a start from the tenth tap would fail the null check.
        ShadowLooper.idleMainLooper();
        assertEquals(null, nextStarted());
        activity.findViewById(R.id.logo_image).performClick();

        await(() -> nextStarted() != null);
        assertEquals(DeveloperSettingActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The developer settings screen is also built and set up, so the test fails if that screen
        // cannot start.
        Robolectric.buildActivity(DeveloperSettingActivity.class).setup();
    }

    @Test
    public void summaryRowOpensTheFixedTeamConversation() throws Exception {
        logIn(user);
        MsgDataManager data = MessagePreview.getInstance();
        // The message store is set up for this user's cid, then filled with one single-type
        // conversation holding this user and one other cid, which the summary row is expected to
        // open.
        data.initForCid(user.cid);
        ConversationOuterClass.Conversation team = ConversationOuterClass.Conversation.newBuilder().setId("team")
                .setType(ConversationOuterClass.ConversationType.Single)
                .addCids(user.cid).addCids("cd2e26e7-5dfc-4a12-8d9e-d930a4200a2d").build();
        data.conversationStore.reload(new ArrayList<>(Collections.singletonList(team)), false, new ConversationComparator());
        SettingActivity activity = open(SettingActivity.class, null);
        activity.findViewById(R.id.summary_layout).performClick();

        await(() -> nextStarted() != null);
        assertEquals(ConversationActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    // J71: the system picker hands back a small picture, the clip screen crops it, the upload becomes my avatar
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPickedAndClippedPictureBecomesMyAvatar() throws Exception {
        logIn(user);
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the avatar tap; the test then expects the first start-for-result to be an
        // ACTION_PICK intent.
        Shadows.shadowOf(app).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
        ProfileSettingActivity profile = open(ProfileSettingActivity.class, null);
        ((ImageView) profile.avatarView.getValue()).performClick();
        Intent pick = Shadows.shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // The pick result carries a small generated picture; the profile screen answers it by
        // starting the clip screen for a result, whose intent is taken next.
        Shadows.shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Gallery.picture("photo.png", Color.BLUE)));
        Intent clipping = Shadows.shadowOf(profile).getNextStartedActivityForResult().intent;
        ClipImageActivity clip = open(ClipImageActivity.class, clipping);
        // Runs what the clip screen posted while starting, before its confirm button is pressed.
        ShadowLooper.idleMainLooper();
        clip.findViewById(R.id.confirm_btn_clip_layout).performClick();
        // The clip screen's result code and intent go back to the profile screen under the
        // clipping request, as the system would deliver them, and the upload follows from there.
        Shadows.shadowOf(profile).receiveResult(clipping, Shadows.shadowOf(clip).getResultCode(), Shadows.shadowOf(clip).getResultIntent());

        await(() -> !user.avatar.isEmpty());
        await(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
