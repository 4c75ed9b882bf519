package com.aliyun.emas.apm.crash.internal.model;

/** Crash reporting SDK stand-in: the built form of CrashAnalysisReport.Session.Event.Memory. */
public final class MemoryModel extends CrashAnalysisReport.Session.Event.Memory {
}
