package com.aliyun.emas.apm.concurrent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/** Crash reporting SDK stand-in (the SDK is not served): the SDK's executors: background work, light work, blocking work and timed work. */
public final class ExecutorsRegistrar {
    public static ExecutorService b() {
        return Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()));
    }

    public static ExecutorService c() {
        return Executors.newFixedThreadPool(Math.max(1, Runtime.getRuntime().availableProcessors() / 2));
    }

    public static ExecutorService d() {
        return Executors.newCachedThreadPool();
    }

    public static ScheduledExecutorService e() {
        return Executors.newSingleThreadScheduledExecutor();
    }
}
