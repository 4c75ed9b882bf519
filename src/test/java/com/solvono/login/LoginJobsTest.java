/*
 * Runs each login job through its own screen and checks what the job leaves in the shared state
 * and in Accounts.account. The jobs covered are password login, SMS code and SMS login, forgot
 * password, register, admin login and the old-device prompt. Each test fills the screen's fields
 * and clicks its button. It then waits with await for the login, a toast, a dialog or a started
 * activity, and compares the result with the records that state holds for the phone used. The SMS
 * and register helpers share the setup, so two tests can start from the same screen state.
 */
package com.solvono.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.ixtalio.qzhuli.MainActivity;
import com.ixtalio.qzhuli.StubServerTest;
import com.ixtalio.qzhuli.ui.activity.AdminLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dialog.PinCodeDialog;
import app.teen.Accounts;
import stub.State;

/** The login jobs, each from its own screen against the stand-in back end. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest extends StubServerTest {
    /**
     * JUnit 4 builds a new instance for each test method, so these three numbers are drawn anew
     * for every test, apart from the existing user's phone.
     */
    final String smsPhone = newPhone(), registerPhone = newPhone(), adminPhone = newPhone();

    @Test
    public void passwordLoginStoresTheAccountAndOpensHome() throws Exception {
        UsePasswordLoginActivity activity = open(UsePasswordLoginActivity.class, new Intent().putExtra("phone", ""));
        activity.phoneLayout.setText(user.phone);
        activity.passwordLayout.setText("password1");
        activity.agreementCheckBox.setChecked(true);
        activity.findViewById(R.id.login_button).performClick();

        // Login is awaited first; the toast and the started home screen are checked only after it,
        // and the intent only once the screen is finishing.
        await(() -> Accounts.account.isLoggedIn());
        assertEquals(user.uid, Accounts.account.getUid());
        assertEquals(user.token, Accounts.account.getToken());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        await(activity::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * Shared by both SMS tests: the phone comes in the intent extra rather than being typed, and
     * the agreement box is already checked.
     */
    UseSMSLoginActivity smsScreen() {
        UseSMSLoginActivity activity = open(UseSMSLoginActivity.class, new Intent().putExtra("phone", smsPhone));
        activity.agreementCheckBox.setChecked(true);
        return activity;
    }

    @Test
    public void smsCodeIsSentAndTheResendCountdownRuns() throws Exception {
        UseSMSLoginActivity activity = smsScreen();
        activity.captchaLayout.sendCodeView.performClick();

        // Passes only when the server side has a code stored for smsPhone and the screen shows its
        // resend countdown.
        await(() -> state.captchas.containsKey(smsPhone));
        await(() -> activity.captchaLayout.countdownView.getVisibility() == View.VISIBLE);
    }

    @Test
    public void smsLoginMakesTheAccountAndOpensHome() throws Exception {
        UseSMSLoginActivity activity = smsScreen();
        // The code comes from state.newCaptcha instead of from tapping send, so this test doesn't
        // go through the send flow.
        activity.captchaLayout.setText(state.newCaptcha(smsPhone));
        activity.loginButton.performClick();

        await(() -> Accounts.account.isLoggedIn());
        // The uid must match the record that state holds for smsPhone once the login is done.
        assertEquals(state.userByPhone(smsPhone).uid, Accounts.account.getUid());
        await(activity::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void forgotPasswordOpensTheSmsScreenWithThePhone() throws Exception {
        UsePasswordLoginActivity activity = open(UsePasswordLoginActivity.class, new Intent().putExtra("phone", user.phone));
        activity.findViewById(R.id.forget_password).performClick();

        await(() -> nextStarted() != null);
        assertEquals(UseSMSLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The forget-password click must pass on the phone the screen was opened with.
        assertEquals(user.phone, nextStarted().getStringExtra("phone"));
    }

    /**
     * Shared by both register tests: it fills the phone and nickname, taps send, and returns only
     * after the code is stored and the countdown shows.
     */
    RegisterActivity registerScreenWithCodeSent() throws Exception {
        RegisterActivity activity = open(RegisterActivity.class, null);
        activity.phoneLayout.setText(registerPhone);
        activity.nicknameLayout.setText("小红");
        activity.captchaLayout.sendCodeView.performClick();
        // the screen has the answer when its resend countdown runs
        await(() -> state.captchas.containsKey(registerPhone) && activity.captchaLayout.countdownView.getVisibility() == View.VISIBLE);
        return activity;
    }

    @Test
    public void registerCodeIsSentBehindTheLoadingDialog() throws Exception {
        RegisterActivity activity = registerScreenWithCodeSent();
        assertTrue(activity.codeSent);
        assertNotNull(activity.loadingDialog);
    }

    @Test
    public void registerMakesTheUserAndOpensHome() throws Exception {
        RegisterActivity activity = registerScreenWithCodeSent();
        // Uses the code stored by the send step rather than a new one, so the code sent and the
        // code typed match.
        activity.captchaLayout.setText(state.captchas.get(registerPhone));
        activity.passwordLayout.setText("secret123");
        activity.agreementCheckBox.setChecked(true);
        activity.findViewById(R.id.register_button).performClick();

        await(() -> Accounts.account.isLoggedIn());
        State.User made = state.userByPhone(registerPhone);
        // The typed password must reach the stored user, and the logged-in uid must be that
        // user's.
        assertEquals("secret123", made.password);
        assertEquals(made.uid, Accounts.account.getUid());
        await(activity::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void adminLogsInAsAUser() throws Exception {
        // addUser gives back the new record, so its admin flag can be set in the same line; the
        // failing test below leaves it unset.
        state.addUser(adminPhone, "管理员", "admin1234").admin = true;
        AdminLoginActivity activity = open(AdminLoginActivity.class, null);
        ((EditText) activity.findViewById(R.id.admin_account)).setText(adminPhone);
        ((EditText) activity.findViewById(R.id.admin_password)).setText("admin1234");
        ((EditText) activity.findViewById(R.id.admin_user_phone)).setText(user.phone);
        activity.findViewById(R.id.admin_login_button).performClick();

        // the flow ends with the user's profile query, whose message shows
        await(() -> user.uid.equals(Accounts.account.getUid()) && ShadowToast.getLatestToast() != null);
        // The token must be the target user's, not the admin's, since the admin logs in as that
        // user.
        assertEquals(user.token, Accounts.account.getToken());
    }

    @Test
    public void anAdminCheckThatFailsLeavesNoOneLoggedIn() throws Exception {
        state.addUser(adminPhone, "管理员", "admin1234");
        AdminLoginActivity activity = open(AdminLoginActivity.class, null);
        ((EditText) activity.findViewById(R.id.admin_account)).setText(adminPhone);
        ((EditText) activity.findViewById(R.id.admin_password)).setText("admin1234");
        ((EditText) activity.findViewById(R.id.admin_user_phone)).setText(user.phone);
        activity.findViewById(R.id.admin_login_button).performClick();

        await(() -> ShadowToast.getLatestToast() != null);
        // Without the admin flag the check ends in the no-admin-permission toast, and no account
        // is logged in.
        assertEquals("没有管理员权限", ShadowToast.getTextOfLatestToast());
        assertFalse(Accounts.account.isLoggedIn());
    }

    @Test
    public void oldPhoneEntryAsksAboutTheOldDevice() throws Exception {
        // The phone given is the existing user's, which leads to the old-device question in a
        // PinCodeDialog rather than a login.
        LoginActivity activity = open(LoginActivity.class, new Intent().putExtra("phone", user.phone));
        activity.loginButton.performClick();

        await(() -> ShadowDialog.getLatestDialog() instanceof PinCodeDialog);
        assertEquals(activity.getString(R.string.login_using_old_device),
                ((PinCodeDialog) ShadowDialog.getLatestDialog()).messageView.getText().toString());
        // The screen's enabled flag is left false once the dialog has been shown.
        assertFalse(activity.enabled);
    }
}
