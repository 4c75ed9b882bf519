/*
 * A coroutine body that publishes a ResultBean to GroupViewModel's groupError LiveData, then
 * returns Unit without suspending.
 */
package app.chat;

import com.ixtalio.common.bean.ResultBean;

import kotlin.coroutines.Continuation;
import app.coroutine.base.LambdaImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.ResultKt;

public final class ResultBeanContinuation extends LambdaImpl implements SuspendFunction {
    /**
     * Published whatever its code, null included; observers must read the code themselves.
     */
    public final ResultBean result;
    public final GroupViewModel owner;

    public ResultBeanContinuation(GroupViewModel groupViewModel, ResultBean resultBean, Continuation continuation) {
        super(continuation);
        this.owner = groupViewModel;
        this.result = resultBean;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResultBeanContinuation(this.owner, this.result, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke creates a copy tied to the passed continuation, with the same owner and result,
        // runs it at once and returns Unit.
        ResultBeanContinuation resultBeanContinuation = (ResultBeanContinuation) create((CoroutineContext) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        resultBeanContinuation.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // setValue throws IllegalStateException off the main thread, so the scope that launches
        // this must dispatch on it.
        this.owner.groupError.setValue(this.result);
        return Unit.INSTANCE;
    }
}
