/*
 * Sends a nickname change through ClientProfileApi from a coroutine and then logs a MessageEvent
 * built with 5. create copies the captured nickname into each new instance, and invoke runs the
 * body at once. Nothing in the body suspends, so the update call runs on the thread executing the
 * coroutine.
 */
package app.action;

import com.ixtalio.qzhuli.api.ClientProfileApi;

import app.coroutine.base.LambdaImpl;
import kotlin.Unit;
import app.core2.LogUtils;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.CoroutineContext;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import event.MessageEvent;

public final class UpdateProfileCoroutine extends LambdaImpl implements SuspendFunction {
    /**
     * Captured at construction and allowed to be null until invokeSuspend checks it.
     */
    public final String nickname;

    public UpdateProfileCoroutine(String nickname, Continuation continuation) {
        super(continuation);
        this.nickname = nickname;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UpdateProfileCoroutine(this.nickname, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        UpdateProfileCoroutine coroutine = (UpdateProfileCoroutine) create((CoroutineContext) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ClientProfileApi clientProfileApi = ClientProfileApi.INSTANCE;
        String nickname = this.nickname;
        // A null nickname throws NullPointerException here, so updateProfile is never called with
        // null.
        Intrinsics.checkNotNull(nickname);
        clientProfileApi.updateProfile(nickname);
        // The event is logged only after updateProfile returns normally; an exception from that
        // call skips it.
        LogUtils.logObject(new MessageEvent(5));
        return Unit.INSTANCE;
    }
}
