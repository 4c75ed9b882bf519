package R;

import app.coroutine.ContextData;
import d5.goto__2;
import k5.const__2;
import k5.super__2;

/**
 * AutoCloseable holder of a coroutine context. Closing passes that context and a null argument to
 * super__2.for__3.
 */
public final class ContextScope implements AutoCloseable, const__2 {
    public final ContextData coroutineContext;

    public ContextScope(ContextData contextData) {
        goto__2.else__2(contextData, "coroutineContext");
        this.coroutineContext = contextData;
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        super__2.for__3(this.coroutineContext, null);
    }

    @Override
    public final ContextData case__3() {
        return this.coroutineContext;
    }
}
