package com.aliyun.emas.apm.platforminfo;

/** Crash reporting SDK stand-in (the SDK is not served): a library version the SDK reports. */
public final class LibraryVersionComponent {
    /** Reads the version from the app's context. */
    public interface a_2 {
        String a(Object context);
    }
}
