/*
 * Checks where the My tab's buttons lead. It hosts a MyFragment in a bare activity, taps a view,
 * and reads the class name of the activity the app then started. Because opened() takes that start
 * off the application's queue, each tap is checked against its own start.
 */
package com.ixtalio.qzhuli;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.ixtalio.qzhuli.ui.activity.SettingActivity;
import com.ixtalio.qzhuli.ui.fragment.MyFragment;
import com.solvono.login.RegisterActivity;
import com.solvono.login.UsePasswordLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The My tab's jobs: a guest opens login or register, and the toolbar opens the settings. */
@RunWith(RobolectricTestRunner.class)
public class MyTabJobsTest extends StubServerTest {

    MyFragment myTab() {
        FragmentActivity host = open(FragmentActivity.class, null);
        MyFragment tab = new MyFragment();
        // commitNow attaches the fragment synchronously, so requireView() works as soon as myTab
        // returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab;
    }

    String opened() throws InterruptedException {
        await(() -> nextStarted() != null);
        // getNextStartedActivity removes the start it returns, unlike nextStarted's peek, so after
        // the login tap the register tap's start is the next one seen.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void guestOpensPasswordLoginAndRegister() throws Exception {
        MyFragment tab = myTab();
        tab.requireView().findViewById(R.id.btn_password_login).performClick();
        assertEquals(UsePasswordLoginActivity.class.getName(), opened());
        tab.requireView().findViewById(R.id.btn_register).performClick();
        assertEquals(RegisterActivity.class.getName(), opened());
    }

    @Test
    public void toolbarOpensTheSettings() throws Exception {
        logIn(user);
        myTab().getToolBar().rightText.performClick();
        assertEquals(SettingActivity.class.getName(), opened());
    }
}
