package cn.net.shoot.sharetracesdk;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

/**
 * Install-attribution SDK stand-in (the SDK and its service are not served). The install parameters
 * are those of the link the app was installed from, which here is the system property
 * sharetrace.install (a query string such as invite_code=A1&joinClassId=7, set by a test or the
 * launcher; unset, the install came from no link). A wake-up's parameters are the query of the link
 * that opened the app, the intent's data. Answers come on the main thread, as the SDK's do.
 */
public final class ShareTrace {
    static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static void getInstallTrace(ShareTraceInstallListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        if (application == null) {
            main.post(() -> listener.onError(-1, "ShareTrace.init was not called"));
            return;
        }
        String params = System.getProperty("sharetrace.install", "");
        main.post(() -> listener.onInstall(new AppData(params)));
    }

    public static void getWakeUpTrace(Intent intent, ShareTraceWakeUpListener listener) {
        Uri link = intent == null ? null : intent.getData();
        if (application == null || link == null || link.getEncodedQuery() == null) {
            return;
        }
        String params = link.getEncodedQuery();
        new Handler(Looper.getMainLooper()).post(() -> listener.onWakeUp(new AppData(params)));
    }
}
