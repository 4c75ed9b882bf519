package com.ixtalio.qzhuli;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Robolectric starts this in place of App (its "Test" + name rule). It makes a new application for
 * each test in one JVM, while ARouter keeps the first one in static fields: that one is dropped so
 * that routes open from this test's application.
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
        try {
            // the stub back end, before anything loads ApiUrls (its URLs are fixed when it loads)
            com.ixtalio.qzhuli.api.StubBackend.start();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
