package app.futures;

import androidx.arch.core.util.Function;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.concurrent.Builder;
import app.work.Worker;

import com.google.common.util.concurrent.ListenableFuture;

import executor.ModeExecutor;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * The camera code's future helpers, over concurrent-futures' CallbackToFutureAdapter: chaining a step after
 * a future (transform) and handing a future's outcome to a completer (propagate).
 */
public final class FutureUtils {
    private FutureUtils() {
    }

    /** The future of step applied to input's value, run on executor once input is done. */
    public static FutureChain transform(ListenableFuture input, Worker step, Executor executor) {
        return new FutureChain(CallbackToFutureAdapter.getFuture(completer -> {
            input.addListener(() -> {
                Builder next;
                try {
                    next = step.apply(getDone(input));
                } catch (ExecutionException e) {
                    completer.setException(e.getCause());
                    return;
                } catch (CancellationException e) {
                    completer.setCancelled();
                    return;
                } catch (Throwable t) {
                    completer.setException(t);
                    return;
                }
                if (next == null) {
                    completer.setException(new NullPointerException("The step returned a null future"));
                    return;
                }
                next.addListener(new OutcomeTask(next, completer), ModeExecutor.DIRECT);
            }, executor);
            completer.addCancellationListener(() -> input.cancel(true), ModeExecutor.DIRECT);
            return "transform[" + input + "]";
        }));
    }

    /** The future of function's value for input's value, computed on executor once input is done. */
    public static FutureChain transform(ListenableFuture input, Function function, Executor executor) {
        return transform(input, (Worker) value -> new Result(0, function.apply(value)), executor);
    }

    /** Once input is done, completer gets its outcome; with propagateCancellation, cancelling the completer's future cancels input. */
    public static void propagate(boolean propagateCancellation, ListenableFuture input, CallbackToFutureAdapter.Completer completer, Executor executor) {
        input.addListener(new OutcomeTask(input, completer), executor);
        if (propagateCancellation) {
            completer.addCancellationListener(() -> input.cancel(true), ModeExecutor.DIRECT);
        }
    }

    /** A future that ends as the surface's termination future does, but whose cancellation leaves that one alone. */
    public static FutureChain fromSurface(ListenableFuture terminationFuture) {
        if (terminationFuture.isDone()) {
            return FutureChain.of(terminationFuture);
        }
        return new FutureChain(CallbackToFutureAdapter.getFuture(completer -> {
            propagate(false, terminationFuture, completer, ModeExecutor.DIRECT);
            return "nonCancellationPropagating[" + terminationFuture + "]";
        }));
    }

    /** The value of a future that is done, waiting through interrupts. */
    public static Object getDone(Future future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Hands the outcome of a done future to a completer. */
    private static final class OutcomeTask implements Runnable {
        private final Future future;
        private final CallbackToFutureAdapter.Completer completer;

        OutcomeTask(Future future, CallbackToFutureAdapter.Completer completer) {
            this.future = future;
            this.completer = completer;
        }

        @Override
        public void run() {
            try {
                completer.set(getDone(future));
            } catch (ExecutionException e) {
                completer.setException(e.getCause());
            } catch (CancellationException e) {
                completer.setCancelled();
            } catch (Throwable t) {
                completer.setException(t);
            }
        }
    }
}
