package com.aliyun.emas.apm.crash.internal.model;

/** Crash reporting SDK stand-in: the built form of CrashAnalysisReport.Session.Event.RolloutAssignment.RolloutVariant. */
public final class RolloutVariantModel extends CrashAnalysisReport.Session.Event.RolloutAssignment.RolloutVariant {
}
