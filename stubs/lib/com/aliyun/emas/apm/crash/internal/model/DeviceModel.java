package com.aliyun.emas.apm.crash.internal.model;

/** Crash reporting SDK stand-in: the built form of CrashAnalysisReport.Device. */
public final class DeviceModel extends CrashAnalysisReport.Device {
}
