package com.aliyun.emas.apm.crash.internal.model;

/** Crash reporting SDK stand-in: the built form of CrashAnalysisReport.FilesPayload.File. */
public final class FileModel extends CrashAnalysisReport.FilesPayload.File {
}
