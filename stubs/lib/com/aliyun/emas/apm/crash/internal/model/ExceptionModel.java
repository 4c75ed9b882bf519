package com.aliyun.emas.apm.crash.internal.model;

/** Crash reporting SDK stand-in: the built form of CrashAnalysisReport.Session.Event.Application.Execution.Exception. */
public final class ExceptionModel extends CrashAnalysisReport.Session.Event.Application.Execution.Exception {
}
