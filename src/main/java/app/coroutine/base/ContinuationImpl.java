package app.coroutine.base;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import T4.Continuation;
import T4.ContinuationInterceptor;
import T4.CoroutineContext;
import T4.Element;
import T4.Key;
import d5.Intrinsics;
import k5.catch__2;
import o5.DispatchedContinuation;

public abstract class ContinuationImpl extends BaseContinuation {
    /**
     * Null when built from a null continuation. getContext then fails its null check.
     */
    private final CoroutineContext _context;
    private transient Continuation intercepted;

    public ContinuationImpl(Continuation continuation, CoroutineContext coroutineContext) {
        super(continuation);
        this._context = coroutineContext;
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext coroutineContext = this._context;
        Intrinsics.checkNotNull(coroutineContext);
        return coroutineContext;
    }

    /**
     * Built on first call and cached. With no interceptor in the context, the cached value is this
     * object itself.
     */
    public final Continuation intercepted() {
        Continuation continuation = this.intercepted;
        if (continuation == null) {
            ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) getContext().get(Key.INSTANCE);
            continuation = continuationInterceptor != null ? new DispatchedContinuation((catch__2) continuationInterceptor, this) : this;
            this.intercepted = continuation;
        }
        return continuation;
    }

    @Override
    public void releaseIntercepted() {
        DispatchedContinuation dispatchedContinuation;
        Continuation continuation = this.intercepted;
        // Nothing to wait for if this was never intercepted or no interceptor wrapped it.
        if (continuation != null && continuation != this) {
            Element element = getContext().get(Key.INSTANCE);
            Intrinsics.checkNotNull(element);
            ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) element;
            dispatchedContinuation = (DispatchedContinuation) continuation;
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = DispatchedContinuation.g;
            // Spin until the dispatched continuation is no longer claimed
            do {
            } while (atomicReferenceFieldUpdater.get(dispatchedContinuation) == o5.if__2.new__3);
            atomicReferenceFieldUpdater.get(dispatchedContinuation);
        }
        // Once the sentinel is set, intercepted() returns it rather than building a new wrapper.
        this.intercepted = Sentinel.INSTANCE;
    }

    /**
     * Takes the completion's context. A null completion leaves the context null.
     */
    public ContinuationImpl(Continuation continuation) {
        this(continuation, continuation != null ? continuation.getContext() : null);
    }
}
