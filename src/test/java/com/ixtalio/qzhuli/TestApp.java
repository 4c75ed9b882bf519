package com.ixtalio.qzhuli;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;

import app.im.IMClient;

/**
 * Robolectric starts this in place of App (its "Test" + name rule). It makes a new application for
 * each test in one JVM, while ARouter keeps the first one in static fields: that one is dropped so
 * that routes open from this test's application. The IM client, another static, starts anew too.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        try {
            ARouter.openDebug();
            ARouter.getInstance().destroy();
        } catch (InitException notStartedYet) {
            // the first test of this JVM
        }
        // the IM client singleton goes too: an earlier test's (its socket's late callbacks, its
        // reconnects, its screens' listeners) is not this test's
        IMClient earlier = IMClient.instance;
        if (earlier != null) {
            earlier.autoReconnect = false;
            if (earlier.webSocket != null) {
                earlier.webSocket.cancel();
            }
            IMClient.instance = null;
        }
        try {
            // the stub back end, before anything loads ApiUrls (its URLs are fixed when it loads)
            com.ixtalio.qzhuli.api.StubBackend.start();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
