package com.aliyun.emas.apm.crash.internal.model;

/** Crash reporting SDK stand-in: the built form of CrashAnalysisReport.Session.Event.Application.Execution.Thread. */
public final class ThreadModel extends CrashAnalysisReport.Session.Event.Application.Execution.Thread {
}
