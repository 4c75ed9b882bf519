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
        super.onCreate();
    }
}
