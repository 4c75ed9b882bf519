package com.aliyun.emas.apm;

/** Crash reporting SDK stand-in (the SDK is not served): a timed task's future, completed through its Completer. */
public final class g_2 {
    public interface b_2 {
        void set(Object value);

        void setException(Throwable error);
    }
}
