package com.aliyun.emas.apm.crash.internal.model;

/** Crash reporting SDK stand-in: the built form of CrashAnalysisReport.ApplicationExitInfo.BuildIdMappingForArch. */
public final class BuildIdMappingModel extends CrashAnalysisReport.ApplicationExitInfo.BuildIdMappingForArch {
}
