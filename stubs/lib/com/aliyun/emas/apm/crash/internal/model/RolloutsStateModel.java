package com.aliyun.emas.apm.crash.internal.model;

/** Crash reporting SDK stand-in: the built form of CrashAnalysisReport.Session.Event.RolloutsState. */
public final class RolloutsStateModel extends CrashAnalysisReport.Session.Event.RolloutsState {
}
