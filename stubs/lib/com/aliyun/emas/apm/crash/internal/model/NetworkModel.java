package com.aliyun.emas.apm.crash.internal.model;

/** Crash reporting SDK stand-in: the built form of CrashAnalysisReport.Network. */
public final class NetworkModel extends CrashAnalysisReport.Network {
}
