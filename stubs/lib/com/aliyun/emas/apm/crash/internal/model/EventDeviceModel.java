package com.aliyun.emas.apm.crash.internal.model;

/** Crash reporting SDK stand-in: the built form of CrashAnalysisReport.Session.Event.Device. */
public final class EventDeviceModel extends CrashAnalysisReport.Session.Event.Device {
}
