/*
 * A coroutine body that hands a join-class result to MainViewModel's errorMessage LiveData, then
 * completes with Unit without suspending.
 */
package app.chat;

import com.ixtalio.qzhuli.bean.JoinClassResultBean;

import kotlin.coroutines.Continuation;
import app.coroutine.base.LambdaImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.ResultKt;

public final class JoinClassContinuation extends LambdaImpl implements SuspendFunction {
    /**
     * May be null; it is posted as is, with no check on its contents.
     */
    public final JoinClassResultBean bean;
    public final MainViewModel owner;

    public JoinClassContinuation(MainViewModel mainViewModel, JoinClassResultBean joinClassResultBean, Continuation continuation) {
        super(continuation);
        this.owner = mainViewModel;
        this.bean = joinClassResultBean;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new JoinClassContinuation(this.owner, this.bean, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke copies the captured owner and bean into a new instance tied to the supplied
        // continuation, runs the body immediately and returns Unit.
        JoinClassContinuation joinClassContinuation = (JoinClassContinuation) create((CoroutineContext) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        joinClassContinuation.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Unlike setValue, postValue may be called from any thread. Observers get the value later
        // on the main thread, and a newer post made before then replaces it.
        this.owner.errorMessage.postValue(this.bean);
        return Unit.INSTANCE;
    }
}
