/*
 * Coroutine body that sends one push status value to the factory API and discards the call's
 * result.
 */
package app.action;

import com.ixtalio.qzhuli.api.FactoryApi;

import app.coroutine.base.LambdaImpl;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

public final class PushStatusUpdateCoroutine extends LambdaImpl {
    public final int status;

    public PushStatusUpdateCoroutine(int status, Continuation continuation) {
        super(continuation);
        this.status = status;
    }


    @Override
    public final Continuation create(Object obj,
        Continuation continuation) {
        // The new instance carries the same status, so each run of the lambda sends the value it
        // was built with.
        return new PushStatusUpdateCoroutine(status, continuation);
    }

    @Override
    public final Object invoke(Object coroutineContext, Object p2) {
        // Runs the body on a new copy and returns its result, which is Unit and never
        // COROUTINE_SUSPENDED.
        p2 = ((PushStatusUpdateCoroutine)create((CoroutineContext) coroutineContext,
                (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        return p2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed start value is rethrown here, and then updatePushStatus is not called.
        ResultKt.throwOnFailure(result);
        FactoryApi.INSTANCE.updatePushStatus(status);
        return Unit.INSTANCE;
    }


}
