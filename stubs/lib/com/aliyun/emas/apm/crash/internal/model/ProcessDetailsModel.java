package com.aliyun.emas.apm.crash.internal.model;

/** Crash reporting SDK stand-in: the built form of CrashAnalysisReport.Session.Event.Application.ProcessDetails. */
public final class ProcessDetailsModel extends CrashAnalysisReport.Session.Event.Application.ProcessDetails {
}
