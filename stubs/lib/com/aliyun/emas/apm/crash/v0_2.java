package com.aliyun.emas.apm.crash;

import com.aliyun.emas.apm.crash.internal.model.CrashAnalysisReport;

/** Crash reporting SDK stand-in (the SDK is not served): custom attributes are written in key order. */
public final class v0_2 {
    public static int a(CrashAnalysisReport.CustomAttribute first, CrashAnalysisReport.CustomAttribute second) {
        return first.getKey().compareTo(second.getKey());
    }
}
