package com.aliyun.emas.apm.crash;

import java.io.File;

/**
 * Crash reporting SDK stand-in (the SDK is not served): the report files on disk. A finished report
 * ends in .json, a crash still being written in .tmp; the comparators order them newest name first,
 * or oldest written first.
 */
public final class q_2 {
    public static int a(File first, File second) {
        return second.getName().compareTo(first.getName());
    }

    public static int b(File first, File second) {
        return Long.compare(first.lastModified(), second.lastModified());
    }

    public static boolean a(File dir, String name) {
        return name.endsWith(".tmp");
    }

    public static boolean b(File dir, String name) {
        return name.endsWith(".json");
    }
}
