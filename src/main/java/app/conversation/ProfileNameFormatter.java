package app.conversation;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Where the app goes after the splash, after logging out and when the session is no longer valid.
 */
public final class ProfileNameFormatter {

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
}
