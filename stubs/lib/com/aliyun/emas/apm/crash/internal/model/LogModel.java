package com.aliyun.emas.apm.crash.internal.model;

/** Crash reporting SDK stand-in: the built form of CrashAnalysisReport.Session.Log. */
public final class LogModel extends CrashAnalysisReport.Session.Log {
}
