package app.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.concurrent.Builder;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future that hands every call on to the future it wraps (the camera code's chain of steps: FutureUtils
 * transforms one into the next). completer is set by the resolver of a chain that makes its own future.
 */
public class FutureChain implements ListenableFuture, Builder {
    public final ListenableFuture delegate;
    public CallbackToFutureAdapter.Completer completer;

    public FutureChain(ListenableFuture delegate) {
        this.delegate = delegate;
    }

    public static FutureChain of(ListenableFuture future) {
        return future instanceof FutureChain ? (FutureChain) future : new FutureChain(future);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }
}
