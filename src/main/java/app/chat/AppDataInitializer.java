/*
 * Coroutine body that initialises ToastUtil with a captured int and the application object from
 * ContextHolder, then finishes. It has no suspension point, so it runs to completion in a single
 * call to invokeSuspend.
 */
package app.chat;

import app.context.ContextHolder;
import app.toast.ToastUtil;
import com.ixtalio.qzhuli.App;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AppDataInitializer extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Captured when the coroutine is built and copied unchanged into every instance that create
     * makes. It is passed as the first argument to ToastUtil.init.
     */
    public final int $appContext;

    public AppDataInitializer(int i, Continuation continuation) {
        super(2, continuation);
        this.$appContext = i;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new AppDataInitializer(this.$appContext, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        ((AppDataInitializer) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so a failed start never reaches
        // the initialisation.
        ResultKt.throwOnFailure(obj);
        App instance = App.instance;
        App app = ContextHolder.getApplication();
        ToastUtil.init(this.$appContext, app);
        return Unit.INSTANCE;
    }
}
