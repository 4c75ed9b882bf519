package util;

import java.io.Closeable;

public final class CloseUtils {
    /** Closes c, if any, ignoring what closing throws. */
    public static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (Exception ignored) {
            }
        }
    }
}
