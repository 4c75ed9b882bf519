package com.aliyun.emas.apm.crash.internal.model;

/** Crash reporting SDK stand-in: the built form of CrashAnalysisReport.FilesPayload. */
public final class FilesPayloadModel extends CrashAnalysisReport.FilesPayload {
}
