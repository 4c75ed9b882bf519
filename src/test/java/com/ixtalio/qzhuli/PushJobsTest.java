package com.ixtalio.qzhuli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixtalio.qzhuli.ui.activity.PopupPushActivity;
import com.solvono.login.RegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.teen.Stores;

/** Push: the device registered at the app's start, and a notification opened. */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest extends StubServerTest {

    // J81: App.onCreate starts PushInitializer; the push service's id goes to the back end
    @Test
    public void theAppStartRegistersTheDeviceForPush() throws Exception {
        logIn(user);

        await(() -> !user.deviceToken.isEmpty());
        assertEquals(((com.tencent.mmkv.MMKV) Stores.DEFAULT.mmkv).decodeString("2_push_tk", ""), user.deviceToken);
    }

    // J82: the notification's link names the home screen's event, here the register page
    @Test
    public void anOpenedNotificationFollowsItsLink() throws Exception {
        Stores.DEFAULT.putBoolean("10_privacy_guide", false);
        open(MainActivity.class, null);
        Intent notification = new Intent(RuntimeEnvironment.getApplication(), PopupPushActivity.class)
                .putExtra("title", "邀请").putExtra("summary", "注册账号").putExtra("extraMap", "{\"name\":\"app://register\"}");
        open(PopupPushActivity.class, notification);

        // the home screen gets the link's event half a second after it is started
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        List<String> started = new ArrayList<>();
        await(() -> {
            for (Intent next; (next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                started.add(next.getComponent().getClassName());
            }
            return started.contains(RegisterActivity.class.getName());
        });
        assertTrue(started.contains(MainActivity.class.getName()));
    }
}
