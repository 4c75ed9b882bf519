package com.ixtalio.qzhuli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;

import com.ixtalio.qzhuli.ui.activity.PopupPushActivity;
import com.ixtalio.qzhuli.ui.activity.WebViewActivity;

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

    // J82: the notification's link names the home screen's event, here a page of the web site
    @Test
    public void anOpenedNotificationFollowsItsLink() throws Exception {
        Stores.DEFAULT.putBoolean("10_privacy_guide", false);
        open(MainActivity.class, null);
        Intent notification = new Intent(RuntimeEnvironment.getApplication(), PopupPushActivity.class)
                .putExtra("title", "帮助").putExtra("summary", "新手指南").putExtra("extraMap", "{\"name\":\"app://webview?about/help.html\"}");
        open(PopupPushActivity.class, notification);

        // the home screen gets the link's event half a second after it is started
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        List<String> started = new ArrayList<>();
        Intent[] page = new Intent[1];
        await(() -> {
            for (Intent next; (next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                started.add(next.getComponent().getClassName());
                page[0] = next.getComponent().getClassName().equals(WebViewActivity.class.getName()) ? next : page[0];
            }
            return page[0] != null;
        });
        assertTrue(started.contains(MainActivity.class.getName()));
        WebView web = open(WebViewActivity.class, page[0]).findViewById(R.id.webView);
        assertTrue(Shadows.shadowOf(web).getLastLoadedUrl().startsWith(System.getProperty("qzhuli.server") + "about/help.html?token="));
    }
}
