package com.aliyun.emas.apm.crash.internal.model;

/** Crash reporting SDK stand-in: the built form of CrashAnalysisReport.ApplicationExitInfo. */
public final class ApplicationExitInfoModel extends CrashAnalysisReport.ApplicationExitInfo {
}
