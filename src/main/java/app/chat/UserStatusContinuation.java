/*
 * A coroutine body that passes a user's in-class status bean to MainViewModel's loadingFlag
 * LiveData and completes with Unit without suspending.
 */
package app.chat;

import com.ixtalio.qzhuli.bean.UserStatusInClassBean;

import kotlin.coroutines.Continuation;
import app.coroutine.base.LambdaImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.ResultKt;

public final class UserStatusContinuation extends LambdaImpl implements SuspendFunction {
    /**
     * Stored as received and published unchanged, null included.
     */
    public final UserStatusInClassBean status;
    public final MainViewModel owner;

    public UserStatusContinuation(MainViewModel mainViewModel, UserStatusInClassBean userStatusInClassBean, Continuation continuation) {
        super(continuation);
        this.owner = mainViewModel;
        this.status = userStatusInClassBean;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UserStatusContinuation(this.owner, this.status, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a copy bound to the given continuation, with the same owner and status,
        // runs its body synchronously and returns Unit.
        UserStatusContinuation userStatusContinuation = (UserStatusContinuation) create((CoroutineContext) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        userStatusContinuation.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // setValue delivers the bean to observers immediately and must be called on the main
        // thread.
        this.owner.loadingFlag.setValue(this.status);
        return Unit.INSTANCE;
    }
}
