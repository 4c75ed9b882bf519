package com.aliyun.emas.apm.crash.internal.model;

/** Crash reporting SDK stand-in: the built form of CrashAnalysisReport.Session.Event.RolloutAssignment. */
public final class RolloutAssignmentModel extends CrashAnalysisReport.Session.Event.RolloutAssignment {
}
