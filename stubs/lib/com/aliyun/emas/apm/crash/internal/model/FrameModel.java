package com.aliyun.emas.apm.crash.internal.model;

/** Crash reporting SDK stand-in: the built form of CrashAnalysisReport.Session.Event.Application.Execution.Thread.Frame. */
public final class FrameModel extends CrashAnalysisReport.Session.Event.Application.Execution.Thread.Frame {
}
