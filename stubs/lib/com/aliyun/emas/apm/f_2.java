package com.aliyun.emas.apm;

import java.util.concurrent.Callable;

/** Crash reporting SDK stand-in (the SDK is not served): the timed executor; a timed job's result or failure goes to its completer. */
public final class f_2 {
    public static void a(Callable callable, g_2.b_2 completer) {
        try {
            completer.set(callable.call());
        } catch (Exception e) {
            completer.setException(e);
        }
    }
}
