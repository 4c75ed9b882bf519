/*
 * Counts success, failure and cancel callbacks under one lock and completes resultSource once
 * their sum equals totalCount. A failure outranks cancellation, which outranks success, so the
 * source gets an ExecutionException, a cancellation or a null result.
 */
package app.task;

import java.util.concurrent.ExecutionException;

/** Completes the result source once all counted tasks have finished. */
public final class WhenAllListener implements
        SuccessListener,
        FailureListener,
        CancelListener {
    public final int totalCount;
    public final ActivateAssistantState resultSource;
    public final Object lock = new Object();

    public int successCount;
    public int failureCount;
    public int cancelCount;
    /**
     * Holds only the latest failure; earlier exceptions are overwritten and only failureCount
     * keeps their number.
     */
    public Exception failure;
    public boolean cancelled;

    public WhenAllListener(int totalCount, ActivateAssistantState resultSource) {
        this.totalCount = totalCount;
        this.resultSource = resultSource;
    }

    @Override
    public final void onSuccess(Object result) {
        synchronized (lock) {
            successCount++;
            checkCompletion();
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        synchronized (lock) {
            failureCount++;
            failure = exception;
            checkCompletion();
        }
    }

    @Override
    public final void onCanceled() {
        synchronized (lock) {
            cancelCount++;
            cancelled = true;
            checkCompletion();
        }
    }

    /**
     * Each shown caller holds lock. Example: totalCount 3 with two successes then one failure
     * gives sum 3 and an exception reading "1 out of 3 underlying tasks failed" with that failure
     * as cause. Callbacks past totalCount make the sum exceed it, so equality fails and the source
     * is not completed again.
     */
    public final void checkCompletion() {
        int completionCount = successCount + failureCount + cancelCount;
        if (completionCount == totalCount) {
            if (failure != null) {
                resultSource.setException(
                        new ExecutionException(
                                failureCount
                                        + " out of "
                                        + totalCount
                                        + " underlying tasks failed",
                                failure));
            } else if (cancelled) {
                resultSource.setCanceled();
            } else {
                resultSource.setResult(null);
            }
        }
    }
}
