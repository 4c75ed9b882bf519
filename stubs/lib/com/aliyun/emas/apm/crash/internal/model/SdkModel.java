package com.aliyun.emas.apm.crash.internal.model;

/** Crash reporting SDK stand-in: the built form of CrashAnalysisReport.Sdk. */
public final class SdkModel extends CrashAnalysisReport.Sdk {
}
