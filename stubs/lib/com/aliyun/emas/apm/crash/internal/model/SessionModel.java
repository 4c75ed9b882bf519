package com.aliyun.emas.apm.crash.internal.model;

/** Crash reporting SDK stand-in: the built form of CrashAnalysisReport.Session. */
public final class SessionModel extends CrashAnalysisReport.Session {
}
