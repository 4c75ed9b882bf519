package com.aliyun.emas.apm.crash.internal.model;

/** Crash reporting SDK stand-in: the built form of CrashAnalysisReport.Session.Event.Application.Execution. */
public final class ExecutionModel extends CrashAnalysisReport.Session.Event.Application.Execution {
}
