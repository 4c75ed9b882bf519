package com.aliyun.emas.apm.crash;

import app.crash.AnalysisCallback;
import app.task.Task;
import app.task.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

/**
 * Crash reporting SDK stand-in (the SDK is not served): the task steps of its background work.
 */
public final class e1_2 {
    /** Passes a finished task's outcome on to the source; the first task to finish wins. */
    public static Object a(TaskCompletionSource source, Task task) {
        if (task.isSuccessful()) {
            source.setResult(task.getResult());
        } else if (task.getException() != null) {
            source.setException(task.getException());
        }
        return null;
    }

    public static Object b(TaskCompletionSource source, Task task) {
        return a(source, task);
    }

    /** Runs the job that starts a task on the executor's thread and completes the source when that task does. */
    public static void a(Callable job, Executor executor, TaskCompletionSource source) {
        try {
            ((Task) job.call()).continueWith(executor, new AnalysisCallback(source, 0));
        } catch (Exception e) {
            source.setException(e);
        }
    }

    /** Lets a thread waiting on the latch go once the task is done. */
    public static Object a(CountDownLatch latch, Task task) {
        latch.countDown();
        return null;
    }
}
