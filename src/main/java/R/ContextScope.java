/*
 * Wraps a coroutine context as a CoroutineScope that works with try-with-resources; closing it
 * cancels the Job held in that context with no cause, and does nothing when the context holds no
 * Job.
 */
package R;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

public final class ContextScope implements AutoCloseable, CoroutineScope {
    public final CoroutineContext coroutineContext;

    public ContextScope(CoroutineContext contextData) {
        Intrinsics.checkNotNullParameter(contextData, "coroutineContext");
        this.coroutineContext = contextData;
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        JobKt.cancel(this.coroutineContext, null);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}
