/*
 * A Callable that runs one method of the stored d1_2 reporter and returns its result: g for mode
 * 0, f for mode 1 and h for any other mode.
 */
package app.crash;

import com.aliyun.emas.apm.crash.d1_2;

import java.util.concurrent.Callable;

public final class ReportTask implements Callable {

    public ReportTask(d1_2 reporter, int mode)
    {
        this.mode = mode;
        this.reporter = reporter;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0:
                return this.reporter.g();
            case 1:
                return this.reporter.f();
            default:
                return this.reporter.h();
        }
    }

    public final d1_2 reporter;
    public final int mode;
}
