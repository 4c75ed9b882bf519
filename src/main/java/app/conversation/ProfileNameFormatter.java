package app.conversation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;

import app.im.ConversationInfo2;
import app.teen.Accounts;
import cn.net.shoot.sharetracesdk.ShareTraceWakeUpListener;
import event.MainEvent;

/**
 * Where the app goes after the splash, after logging out, when the session is no longer valid and
 * when a link or a push opens it; and the names it shows for people and places.
 */
public final class ProfileNameFormatter {
    /** The one instance (the place-name formatting SearchSchoolActivity reads it under). */
    public static final ProfileNameFormatter INSTANCE = new ProfileNameFormatter();

    /** A link that woke the app with a class to join opens that class's page. */
    public static final ShareTraceWakeUpListener callback = appData -> {
        String classId = Uri.parse("app://trace?" + appData.getParamsData()).getQueryParameter("joinClassId");
        if (!TextUtils.isEmpty(classId)) {
            EventBus.getDefault().post(new MainEvent("class_page", "joinClassId=" + classId));
        }
    };

    /** After the splash: the home screen, which shows the guest or the logged-in view. */
    public static void proceed() {
        ARouter.getInstance().build("/main/home").navigation();
    }

    /** Back to the home screen as a guest, with the screens of the old session closed. */
    public static void afterLogout() {
        ARouter.getInstance().build("/main/home")
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
    }

    /** The session ended on the server: home as a guest. */
    public static void reset() {
        afterLogout();
    }

    /** The session ended on the server: the password login screen, with the saved phone. */
    public static void navigateToLogin() {
        ARouter.getInstance().build("/login2/password").withString("phone", "").navigation();
    }

    /** A push without a target: the home screen. */
    public static void handleDefault() {
        ARouter.getInstance().build("/main/home").navigation();
    }

    /**
     * A link such as app://class_page?joinClassId=5 becomes the home screen's event of that type
     * (the host) with that parameter (the query). From a push the home screen is only just starting,
     * so the event follows a moment later.
     */
    public static void handleUri(Uri uri, boolean fromPush) {
        if (uri == null || TextUtils.isEmpty(uri.getHost())) {
            return;
        }
        MainEvent event = new MainEvent(uri.getHost(), uri.getQuery());
        if (fromPush) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> EventBus.getDefault().post(event), 500L);
        } else {
            EventBus.getDefault().post(event);
        }
    }

    /** Class pages are for logged-in users; a guest is sent to log in first. */
    public static boolean isAllowed(Activity activity) {
        return isSupported(activity);
    }

    public static boolean isSupported(Context context) {
        if (Accounts.account.isLoggedIn()) {
            return true;
        }
        navigateToLogin();
        return false;
    }

    /** How a person is named: the remark given to them, else their nickname. */
    public static String format(ConversationInfo2 profile) {
        return TextUtils.isEmpty(profile.remark) ? profile.nick : profile.remark;
    }

    public static String formatProvince(Context context, String province) {
        return province == null ? "" : province;
    }

    /** The province followed by the city. */
    public static String formatCity(Context context, String province, String city) {
        return formatProvince(context, province) + (city == null ? "" : city);
    }

    public static String formatSchool(Context context, String province, String city) {
        return formatCity(context, province, city);
    }
}
