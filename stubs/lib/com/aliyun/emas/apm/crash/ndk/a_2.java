package com.aliyun.emas.apm.crash.ndk;

import android.util.Log;

/** Crash reporting SDK stand-in (the SDK is not served): the native crash handler, which does not load on this machine: a session is only noted. */
public final class a_2 {
    public volatile String sessionId;

    public void a(String sessionId) {
        this.sessionId = sessionId;
        Log.i("CrashAnalysisNdk", "no native crash handler for session " + sessionId);
    }

    /** Work to do once the native handler is ready. */
    public interface a_3 {
        void a();
    }
}
