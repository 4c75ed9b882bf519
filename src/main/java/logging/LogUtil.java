package logging;

import app.log.PushUtils;

/**
 * Another name for the app's log calls (info: debug-mode info, log: logged and reported); PushUtils holds them.
 */
public final class LogUtil {
    public static void info(String tag, String message) {
        PushUtils.logInfo(tag, message);
    }

    public static void log(String tag, String message) {
        PushUtils.logAndReport(tag, message);
    }
}
