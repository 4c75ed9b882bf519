package com.aliyun.emas.apm.crash.internal.model;

/** Crash reporting SDK stand-in: the built form of CrashAnalysisReport.App. */
public final class AppModel extends CrashAnalysisReport.App {
}
