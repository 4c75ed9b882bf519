package com.aliyun.emas.apm.crash.internal.model;

/** Crash reporting SDK stand-in: the built form of CrashAnalysisReport. */
public final class CrashAnalysisReportModel extends CrashAnalysisReport {
}
