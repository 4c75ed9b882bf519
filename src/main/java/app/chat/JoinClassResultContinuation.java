/*
 * A coroutine body that forwards a join-class result to MainViewModel's studentList LiveData and
 * returns Unit without ever suspending.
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

public final class JoinClassResultContinuation extends LambdaImpl implements SuspendFunction {
    /**
     * Posted exactly as received, null included; observers must check its contents themselves.
     */
    public final JoinClassResultBean bean;
    public final MainViewModel owner;

    public JoinClassResultContinuation(MainViewModel mainViewModel, JoinClassResultBean joinClassResultBean, Continuation continuation) {
        super(continuation);
        this.owner = mainViewModel;
        this.bean = joinClassResultBean;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new JoinClassResultContinuation(this.owner, this.bean, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke makes a copy bound to the given continuation, carrying over owner and bean, then
        // runs its body synchronously and returns Unit.
        JoinClassResultContinuation joinClassResultContinuation = (JoinClassResultContinuation) create((CoroutineContext) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        joinClassResultContinuation.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // postValue is safe to call from any thread; delivery to observers happens later on the
        // main thread, and only the latest pending value is delivered.
        this.owner.studentList.postValue(this.bean);
        return Unit.INSTANCE;
    }
}
