/*
 * Gates update checks and starts the APK download. checkAndUpdate refuses while the update dialog
 * is showing, throttles unforced calls by a 60000 ms interval, then calls UpgradeAppApi with an
 * AppUpdateCallback carrying this helper. showDownloadDialog opens a progress dialog over the top
 * activity and enqueues an OkHttp download, tracking urls in the shared UpdateHelper so a listed
 * url is not enqueued again.
 */
package app.update;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.ixtalio.qzhuli.App;
import com.ixtalio.qzhuli.R;
import com.ixtalio.qzhuli.api.UpgradeAppApi;
import com.ixtalio.qzhuli.bean.KVersionBean;

import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import upgrade.AppUpdateCallback;

import app.activity.ActivityStack;
import app.context.ContextHolder;
import app.conversation.UpdateHelper;
import app.databinding.DownloadRequest;
import app.log.PushUtils;

public final class AppUpdateHelper {
    public boolean checkingUpdate;
    public String pendingVersion;
    /**
     * Wall-clock millis of the last call that got past the dialog check; starting at 0, the first
     * unforced check passes.
     */
    public long lastCheckTime;
    public boolean isShowingUpdateDialog;

    /** An update pushed by the server (true) or the check at start (false). */
    public final void setPending(boolean forceCheck) {
        checkAndUpdate(forceCheck);
    }

    /** The About screen's "check for update". */
    public final void setEnabled(boolean forceCheck) {
        checkAndUpdate(forceCheck);
    }

    public final void checkAndUpdate(boolean forceCheck) {
        // Returns before touching lastCheckTime, so a blocked call does not restart the interval.
        if (isShowingUpdateDialog) {
            PushUtils.logAndReport("AppUpdateHelper", "update dialog is showing");
            return;
        }

        long elapsed = System.currentTimeMillis() - lastCheckTime;
        // Updated even when the gate below rejects the call. Example: an unforced call 30000 ms
        // after the last is skipped and resets the mark, so another 40000 ms later is skipped too,
        // as elapsed is 40000.
        lastCheckTime = System.currentTimeMillis();

        if (!forceCheck && elapsed < 60000L) {
            PushUtils.logAndReport("AppUpdateHelper", "too many request, interval less than 3s");
            return;
        }

        App app = App.instance;
        Context context = ContextHolder.getContext().getApplicationContext();

        UpgradeAppApi.request(new AppUpdateCallback(this, context, forceCheck));
    }

    public static void showDownloadDialog(final AppUpdateHelper helper, KVersionBean version) {
        PushUtils.logAndReport("AppUpdateHelper", " showDownloadDialog... ");

        App app = App.instance;
        Context applicationContext = ContextHolder.getContext().getApplicationContext();
        Activity topActivity = ActivityStack.getInstance().findTopActivity();
        // A dialog needs a live activity window; with none, nothing is shown and no download
        // starts.
        if (topActivity == null || topActivity.isFinishing()) {
            return;
        }

        PushUtils.logAndReport("AppUpdateHelper", " 显示下载进度框 ");
        final ProgressDialog progressDialog = new ProgressDialog(topActivity);
        progressDialog.setCancelable(false);
        progressDialog.setTitle(ContextHolder.getContext().getString(R.string.downloading));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.show();

        // Keep the package in the app's own download folder
        App currentApp = App.instance;
        String savePath = ContextHolder.getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();

        PushUtils.logAndReport("AppUpdateHelper", savePath);
        String fileName = version.getVer() + "zijizhang.apk";
        // Lazy creation under the class monitor makes callers share one UpdateHelper as the
        // download manager.
        if (UpdateHelper.sInstance == null) {
            synchronized (UpdateHelper.class) {
                if (UpdateHelper.sInstance == null) {
                    UpdateHelper.sInstance = new UpdateHelper(0);
                }
            }
        }
        UpdateHelper manager = UpdateHelper.sInstance;
        String url = version.getUrl();
        UpdateHelper listener = new UpdateHelper(helper, progressDialog, applicationContext, 12);
        if (!TextUtils.isEmpty(url)) {
            // Skip urls that are already being downloaded
            CopyOnWriteArrayList urls = (CopyOnWriteArrayList) manager.first;
            if (!urls.contains(url)) {
                // The url is listed before the request is enqueued, so a second call for it finds
                // it listed and skips.
                urls.add(url);
                DownloadRequest requestBuilder = new DownloadRequest(12);
                requestBuilder.setUrl(url);
                Request request = requestBuilder.build();
                Call call = new OkHttpClient().newCall(request);
                DownloadRequest callback = new DownloadRequest();
                callback.manager = manager;
                callback.listener = listener;
                callback.url = url;
                callback.savePath = savePath;
                callback.fileName = fileName;
                // All callback fields are set before enqueue, since OkHttp runs the callback on
                // its own dispatcher thread when the call finishes.
                call.enqueue(callback);
            }
        }
    }
}
