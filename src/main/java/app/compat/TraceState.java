package app.compat;

import android.os.Build;

/** The platform level the trace sections are written on (android.os.Trace exists from API 18). */
public final class TraceState {
    public static final int level = Build.VERSION.SDK_INT;

    private TraceState() {
    }
}
