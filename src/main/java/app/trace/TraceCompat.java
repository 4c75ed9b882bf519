package app.trace;

import android.os.Trace;

public abstract class TraceCompat {
    /**
     * Reports whether system tracing is enabled right now. Trace.isEnabled requires API 29.
     */
    public static boolean isTraceEnabled() {
        return Trace.isEnabled();
    }
}
