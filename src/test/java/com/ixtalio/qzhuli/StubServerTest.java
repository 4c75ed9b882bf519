package com.ixtalio.qzhuli;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.ixtalio.common.bean.UserInfo;
import com.ixtalio.qzhuli.api.StubBackend;
import com.ixtalio.qzhuli.ui.widget.KStatusBarView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.teen.Accounts;
import calls.HttpCall;
import stub.State;

/**
 * Base of the job tests that run a screen against the stand-in back end (StubBackend, one per
 * sandbox, which the test application starts): each test begins as a guest, with its own user.
 */
public abstract class StubServerTest {
    static int users;
    protected State state;
    /** a registered user with the password "password1" */
    protected State.User user;

    @Before
    public void newUser() {
        state = StubBackend.state;
        user = state.addUser(newPhone(), "小明", "password1");
        Accounts.account.logout();
    }

    static final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * Starts a screen as the app does and keeps it for closeScreens: a screen left open keeps its
     * view models' background loads, whose answers (a 4007 logs out) would land in a later test.
     */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    @After
    public void closeScreens() throws InterruptedException {
        // what the app still asks the back end answers in this test: a toast posted from its answer
        // carries this test's application, which the next test's main thread cannot show
        long quietSince = System.currentTimeMillis(), end = quietSince + 5_000;
        while (System.currentTimeMillis() - quietSince < 100 && System.currentTimeMillis() < end) {
            if (HttpCall.client.dispatcher().runningCallsCount() > 0) {
                quietSince = System.currentTimeMillis();
            }
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        closeOpened();
    }

    /** Destroys the screens open() started, which cancels their view models' work. */
    public static void closeOpened() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        opened.clear();
    }

    /** A phone number no other test has used. */
    protected static synchronized String newPhone() {
        return String.valueOf(13500000000L + ++users);
    }

    /** The user as the app stores a logged-in account, with a live session on the server; returns it. */
    public static State.User logIn(State.User who) {
        who.token = StubBackend.state.newToken();
        Accounts.account.saveUserInfo(new UserInfo(who.token, who.phone, who.nickname, who.uid, String.valueOf(who.id), who.cid));
        return who;
    }

    /**
     * Runs the main looper until the condition holds, its clock going with the real one (the IM
     * client's reconnects and the screens' delays are timed tasks there): the HTTP and IM answers
     * come on other threads. The clock moves before what they post runs, so a task it times starts
     * from when it ran. Fails after ten seconds.
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        ShadowLooper.idleMainLooper();
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowSystemClock.advanceBy(Duration.ofMillis(30));
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Taps the title bar's scan menu button, which must show, and the item of that id in the menu it opens. */
    public static void scanMenuItem(KStatusBarView bar, int item) {
        assertTrue(bar.rightImage.isShown());
        bar.rightImage.performClick();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(item).performClick();
    }

    /** The next screen of that name (the end of its class name) the app started, skipping others. */
    public static Intent awaitStarted(String screen) {
        Intent[] started = new Intent[1];
        await(() -> {
            for (Intent next; started[0] == null
                    && (next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && next.getComponent().getClassName().endsWith(screen)) {
                    started[0] = next;
                }
            }
            return started[0] != null;
        });
        return started[0];
    }

    protected static Intent nextStarted() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }
}
