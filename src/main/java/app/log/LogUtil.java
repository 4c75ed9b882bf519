package app.log;

/**
 * Short names for the app's log calls (d: debug-mode info, e: logged and reported); PushUtils holds them.
 */
public final class LogUtil {
    public static void d(String tag, String message) {
        PushUtils.logInfo(tag, message);
    }

    public static void e(String tag, String message) {
        PushUtils.logAndReport(tag, message);
    }
}
