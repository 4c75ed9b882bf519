package app.work;

import app.concurrent.Builder;

/**
 * One asynchronous step of a future chain: takes the value of the step before and returns the future of
 * its own (FutureUtils.transform).
 */
public interface Worker {
    Builder apply(Object input);
}
