/*
 * Initializes ToastUtil with the stored mode and the application from ContextHolder, as a
 * coroutine body that finishes in one step and returns Unit without suspending.
 */
package app.chat;

import com.ixtalio.qzhuli.App;

import app.context.ContextHolder;
import kotlin.coroutines.Continuation;
import app.coroutine.base.LambdaImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.ResultKt;
import app.toast.ToastUtil;

public final class AppInitContinuation extends LambdaImpl implements SuspendFunction {
    /**
     * Passed unchanged to ToastUtil.init, and carried into each copy that create makes.
     */
    public final int mode;

    public AppInitContinuation(int i, Continuation continuation) {
        super(continuation);
        this.mode = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AppInitContinuation(this.mode, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh copy bound to the given continuation and runs its body at once; a
        // first argument that is not a CoroutineContext fails the cast with ClassCastException.
        AppInitContinuation appInitContinuation = (AppInitContinuation) create((CoroutineContext) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        appInitContinuation.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failed Result; invoke passes Unit, so this never
        // throws on that path.
        ResultKt.throwOnFailure(obj);
        App app = App.instance;
        App application = ContextHolder.getApplication();
        ToastUtil.init(this.mode, application);
        return Unit.INSTANCE;
    }
}
