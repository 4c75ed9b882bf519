package X3;

import app.log.PushUtils;

/**
 * The log and MD5 helper under its obfuscated name (catch__3: log, super__3: MD5 hex); PushUtils holds both.
 */
public final class else_ {
    public static void catch__3(String tag, String message) {
        PushUtils.logInfo(tag, message);
    }

    public static String super__3(String text) {
        return PushUtils.md5Hex(text);
    }
}
