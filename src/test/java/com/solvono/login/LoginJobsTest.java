package com.solvono.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixtalio.qzhuli.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import app.teen.Accounts;
import stub.BackendServer;
import stub.State;

/** The login jobs, each from its own screen against the stand-in back end. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    BackendServer server;
    State.User user;

    @Before
    public void startServer() throws Exception {
        State state = new State();
        user = state.addUser("13800000001", "小明", "password1");
        server = new BackendServer(state).start(0);
        System.setProperty("qzhuli.server", server.url());
    }

    @After
    public void stopServer() {
        System.clearProperty("qzhuli.server");
        server.stop();
    }

    /** Idles the main looper until the condition holds (the HTTP calls run in the background). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
        }
        ShadowLooper.idleMainLooper();
        assertTrue(condition.getAsBoolean());
    }

    static Intent nextStarted() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void passwordLoginStoresTheAccountAndOpensHome() throws Exception {
        UsePasswordLoginActivity activity = Robolectric.buildActivity(UsePasswordLoginActivity.class,
                new Intent().putExtra("phone", "")).setup().get();
        activity.phoneLayout.setText(user.phone);
        activity.passwordLayout.setText("password1");
        activity.agreementCheckBox.setChecked(true);
        activity.findViewById(R.id.login_button).performClick();

        await(() -> Accounts.account.isLoggedIn());
        assertEquals(user.uid, Accounts.account.getUid());
        assertEquals(user.token, Accounts.account.getToken());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        await(activity::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
