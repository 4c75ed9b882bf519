package app.util;

import android.view.View;
import android.view.ViewGroup;

/**
 * View lookups of the generated view bindings: a view with the given id below the root.
 */
public class ViewFinder {

    /** Searches the root's children (not the root itself), as view bindings do. */
    public static <T extends View> T findChildViewById(int id, View rootView) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            T view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    public static <T extends View> T find(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static <T extends View> T findView(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static <T extends View> T findChild(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static <T extends View> T findChildView(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static <T extends View> T findViewById(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static <T extends View> T findById(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    /** The typeface of fonts a font provider returned (TypefaceCompat.createFromFontInfo). */
    public android.graphics.Typeface createTypeface(android.content.Context context, app.font.request.FontResult[] fonts, int style) {
        androidx.core.provider.FontsContractCompat.FontInfo[] infos = new androidx.core.provider.FontsContractCompat.FontInfo[fonts.length];
        for (int i = 0; i < fonts.length; i++) {
            infos[i] = fonts[i].fontInfo;
        }
        return androidx.core.graphics.TypefaceCompat.createFromFontInfo(context, null, infos, style);
    }

    /** Whether the app may post notifications (the user has not turned them off for it). */
    public static boolean areNotificationsEnabled(android.content.Context context) {
        return androidx.core.app.NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * A phone maker's push statistics (one entry per received message) for its push service; that service is
     * not on this machine (README: push stand-ins), so they are logged.
     */
    public static void dispatchMessages(android.content.Context context, java.util.ArrayList entries) {
        for (Object entry : entries) {
            android.util.Log.d("PushStatistics", context.getPackageName() + " " + entry);
        }
    }

    /** The main thread's executor. */
    public static executor.ModeExecutor getMainExecutor() {
        return executor.ModeExecutor.MAIN;
    }

    /** Runs each command at once on the calling thread. */
    public static executor.ModeExecutor directExecutor() {
        return executor.ModeExecutor.DIRECT;
    }

    /** A shared background pool. */
    public static executor.ModeExecutor getBackgroundExecutor() {
        return executor.ModeExecutor.BACKGROUND;
    }

    /**
     * The vendor push channel's AES form of a message field. That channel is not rebuilt here and its
     * key is not part of this copy, so this always fails; ViewUtils.decrypt then falls back to DES.
     */
    public static String decryptAes(String str) throws java.security.GeneralSecurityException {
        throw new java.security.GeneralSecurityException("AES push payloads are not supported");
    }

    public static boolean isNotificationAllowed(android.content.Context context) {
        return areNotificationsEnabled(context);
    }

    /** Opens the system's notification settings of this app; the result comes back under requestCode. */
    public static void openNotificationSettings(android.app.Activity activity, int requestCode) {
        android.content.Intent intent = new android.content.Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivityForResult(intent, requestCode);
    }

    /** Asks for the notification permission where the system has one (Android 13 on), else opens the settings. */
    public static void requestNotificationPermission(android.app.Activity activity, int requestCode) {
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            androidx.core.app.ActivityCompat.requestPermissions(activity, new String[]{"android.permission.POST_NOTIFICATIONS"}, requestCode);
        } else {
            openNotificationSettings(activity, requestCode);
        }
    }
}
