package com.aliyun.emas.apm.crash.internal.model;

/** Crash reporting SDK stand-in: the built form of CrashAnalysisReport.User. */
public final class UserModel extends CrashAnalysisReport.User {
}
