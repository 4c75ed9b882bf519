/*
 * Coroutine body that hides the complaint screen's loading indicator. It does its work in one step
 * and never suspends.
 */
package app.action;

import com.ixtalio.qzhuli.ui.activity.ComplaintActivity;

import app.coroutine.base.LambdaImpl;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

public final class ComplaintRefreshCoroutine extends LambdaImpl {
    public final ComplaintActivity activity;

    public ComplaintRefreshCoroutine(ComplaintActivity complaintActivity, Continuation continuation) {
        super(continuation);
        this.activity = complaintActivity;
    }

    @Override
    public final Object invoke(Object coroutineContext, Object p2) {
        // Each call builds a fresh instance tied to the same activity and the given continuation,
        // then runs its body at once with Unit as input.
        ComplaintRefreshCoroutine m = (ComplaintRefreshCoroutine)create((CoroutineContext) coroutineContext, (Continuation) p2);
        p2 = m.invokeSuspend(Unit.INSTANCE);
        return p2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ComplaintRefreshCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ComplaintActivity complaintActivity;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value the coroutine was resumed with is a failure, so dismissLoading
        // runs only on a normal start.
        ResultKt.throwOnFailure(object);
        complaintActivity = this.activity;
        complaintActivity.dismissLoading();
        return Unit.INSTANCE;
    }
}
