/*
 * Reports whether system tracing is on, returning false below API 29, where Trace.isEnabled does
 * not exist.
 */
package app.trace;

import android.os.Build;
import android.os.Trace;

public abstract class TraceCompat {
    public static boolean isTraceEnabled() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return false;
        }
        return Trace.isEnabled();
    }
}
