package com.aliyun.emas.apm.crash.internal.model;

/** Crash reporting SDK stand-in: the built form of CrashAnalysisReport.Session.Event. */
public final class EventModel extends CrashAnalysisReport.Session.Event {
}
