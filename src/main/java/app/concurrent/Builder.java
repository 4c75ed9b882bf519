/*
 * Raw Future that also takes a listener paired with an executor.
 */
package app.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface Builder extends Future {

    void addListener(Runnable listener, Executor executor);

}
