package log;

import app.log.PushUtils;

/**
 * The API classes' name for the app's log calls; PushUtils holds them.
 */
public final class LoggingUtils {
    public static void logoutInfo(String tag, String message) {
        PushUtils.logInfo(tag, message);
    }

    public static void logoutandReport(String tag, String message) {
        PushUtils.logAndReport(tag, message);
    }
}
