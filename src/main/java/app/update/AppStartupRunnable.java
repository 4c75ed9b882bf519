/*
 * Performs one of several startup jobs chosen by type, each using the stored context. Type 0 shows
 * the image-permission toast, type 1 starts a one-thread executor and reruns this class with type
 * 2 on it, type 2 starts capture through CaptureController, and any other type syncs app locales
 * with the platform LocaleManager. The locale branch uses the enabled state of the AppCompat
 * locales metadata service as a done marker, so once enabled later runs skip the sync, and then
 * sets isFrameworkSyncChecked.
 */
package app.update;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.LocaleList;

import android.app.LocaleManager;
import androidx.appcompat.app.AppCompatDelegateImplState;
import androidx.appcompat.app.AppCompatDelegateState;

import com.ixtalio.qzhuli.R;

import java.lang.ref.WeakReference;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import collection.DelegateSet;
import collection.DelegateSetIterator;
import locale.AppLocaleList;
import locale.PlatformLocaleList;
import app.res.ResourceColors;
import app.toast.ToastUtil;

import app.camera.capture.CaptureController;
import app.camera.capture.DirectExecutor;

public final class AppStartupRunnable implements Runnable {
    public final Context context;
    public final int type;

    public AppStartupRunnable(Context context, int type) {
        this.type = type;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                ToastUtil.showToast(R.string.permission_common_tip_acquire_image, context);
                break;
            case 1:
                // With core size 0 and maximum 1, ThreadPoolExecutor still starts a worker for the
                // first task, so the type-2 job runs on its own thread; keep-alive 0 lets that
                // thread end once the queue is empty. Each type-1 run builds a new executor.
                ThreadPoolExecutor autoCaptureThread = new ThreadPoolExecutor(0,
                        1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
                autoCaptureThread.execute(new AppStartupRunnable(context, 2));
                break;
            case 2:
                // Reached from type 1, this runs on the new worker thread rather than the
                // caller's, with a DirectExecutor passed in.
                CaptureController.startCapture(
                        context,
                        new DirectExecutor(),
                        CaptureController.appHelper,
                        false
                );
                break;
            default:
                // On API 33+ hand the stored app locales to the framework once
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                    ComponentName componentName = new ComponentName(context,
                            "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    PackageManager pm = context.getPackageManager();
                    // An already enabled component means an earlier run finished this sync, so the
                    // whole block is skipped.
                    if (pm.getComponentEnabledSetting(componentName)
                            != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                        AppLocaleList appLocales;
                        lookup:
                        {
                            if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                                DelegateSet delegates = AppCompatDelegateState.activityDelegates;
                                DelegateSetIterator iterator = new DelegateSetIterator(delegates);
                                // Read the locales through the first live delegate that has a context
                                while (iterator.hasNext()) {
                                    // Entries are weak references; a cleared one yields null and
                                    // is skipped, as is a delegate without a context.
                                    AppCompatDelegateState delegate = (AppCompatDelegateState) ((WeakReference) iterator.next()).get();
                                    if (delegate == null) {
                                        continue;
                                    }
                                    Context delegateContext = ((AppCompatDelegateImplState) delegate).context;
                                    if (delegateContext == null) {
                                        continue;
                                    }
                                    Object localeManager = delegateContext.getSystemService(Context.LOCALE_SERVICE);
                                    if (localeManager != null) {
                                        LocaleList localeList = ((LocaleManager) localeManager).getApplicationLocales();
                                        appLocales = new AppLocaleList(new PlatformLocaleList(localeList));
                                        break lookup;
                                    }
                                    // A delegate with a context but no locale service ends the
                                    // search without trying later delegates, leaving appLocales
                                    // EMPTY.
                                    break;
                                }
                                appLocales = AppLocaleList.EMPTY;
                            } else {
                                appLocales = AppCompatDelegateState.requestedAppLocales;
                                if (appLocales == null) {
                                    appLocales = AppLocaleList.EMPTY;
                                }
                            }
                        }

                        // Only when no app locales are set does it write the tag from
                        // ResourceColors.getLocaleTag, so locales already set are kept.
                        if (appLocales.locales.isEmpty()) {
                            String tag = ResourceColors.getLocaleTag(context);
                            Object localeManager = context.getSystemService(Context.LOCALE_SERVICE);
                            if (localeManager != null) {
                                ((LocaleManager) localeManager).setApplicationLocales(LocaleList.forLanguageTags(tag));
                            }
                        }
                        // Enabling the component records that the sync ran; DONT_KILL_APP keeps
                        // the running process alive through the change.
                        pm.setComponentEnabledSetting(componentName,
                                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                                PackageManager.DONT_KILL_APP);
                    }
                }
                // Set on every run of this branch, including below API 33 where nothing else
                // happens.
                AppCompatDelegateState.isFrameworkSyncChecked = true;

                break;
        }
    }
}
