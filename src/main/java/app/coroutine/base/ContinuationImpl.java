/*
 * A coroutine continuation that holds a fixed context and caches the interceptor's wrapper of
 * itself. intercepted builds the wrapper once; releaseIntercepted hands it back to the interceptor
 * and leaves a completed marker in its place. Calls must come in that order, since after release
 * intercepted returns the marker instead of wrapping again.
 */
package app.coroutine.base;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.CompletedContinuation;

public abstract class ContinuationImpl extends BaseContinuationImpl {
    /**
     * This is null when the one-argument constructor receives a null completion, and getContext
     * then fails its null check.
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
     * The first call asks the context's interceptor to wrap this continuation; with no
     * interceptor, the continuation is its own result. Later calls reuse the cached value.
     */
    public final Continuation intercepted() {
        Continuation continuation = this.intercepted;
        if (continuation == null) {
            ContinuationInterceptor continuationInterceptor = getContext().get(ContinuationInterceptor.Key);
            continuation = continuationInterceptor != null ? continuationInterceptor.interceptContinuation(this) : this;
            this.intercepted = continuation;
        }
        return continuation;
    }

    /**
     * Only a wrapper distinct from this is handed back to the interceptor. In every case the slot
     * then holds the completed marker.
     */
    @Override
    public void releaseIntercepted() {
        Continuation dispatchedContinuation;
        Continuation continuation = this.intercepted;
        if (continuation != null && continuation != this) {
            Element element = getContext().get(ContinuationInterceptor.Key);
            Intrinsics.checkNotNull(element);
            ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) element;
            dispatchedContinuation = continuation;
            // Spin until the dispatched continuation is no longer claimed
            continuationInterceptor.releaseInterceptedContinuation(dispatchedContinuation);
        }
        this.intercepted = CompletedContinuation.INSTANCE;
    }

    public ContinuationImpl(Continuation continuation) {
        this(continuation, continuation != null ? continuation.getContext() : null);
    }
}
