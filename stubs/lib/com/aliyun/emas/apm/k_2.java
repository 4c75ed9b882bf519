package com.aliyun.emas.apm;

import java.util.concurrent.Executor;

/** Crash reporting SDK stand-in (the SDK is not served): an executor that runs each job on a shared executor through b. */
public final class k_2 implements Executor {
    private final Executor delegate;

    public k_2(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable job) {
        delegate.execute(() -> b(job));
    }

    public void b(Runnable job) {
        job.run();
    }
}
