package com.aliyun.emas.apm.crash.internal.model;

/** Crash reporting SDK stand-in: the built form of CrashAnalysisReport.CustomAttribute. */
public final class CustomAttributeModel extends CrashAnalysisReport.CustomAttribute {
}
