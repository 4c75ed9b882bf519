package app.coroutine.base;

import T4.Continuation;
import T4.CoroutineContext;
import T4.catch__2;

public abstract class RestrictedContinuation extends BaseContinuation {
    public RestrictedContinuation(Continuation continuation) {
        super(continuation);
        // A null continuation is allowed. Any other must report exactly the context instance
        // returned below, compared by reference.
        if (continuation != null && continuation.getContext() != catch__2.final__3) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
        }
    }

    @Override
    public CoroutineContext getContext() {
        return catch__2.final__3;
    }
}
