package app.action;

import com.ixtalio.qzhuli.ui.activity.ComplaintActivity;

import lambda.SuspendLambda;
import functions.Function2;
import coroutine.CoroutineContext;
import continuation.Continuation;
import intrinsics.CoroutineSingletons;
import app.coroutine.result.UnitValue;
import result.ResultKt;

/**
 * Only hides the loading indicator on the complaint screen. One invokeSuspend call runs it to the
 * end.
 */
public final class ComplaintRefreshCoroutine extends SuspendLambda implements Function2 {
    public final ComplaintActivity activity;

    public ComplaintRefreshCoroutine(ComplaintActivity complaintActivity, Continuation continuation) {
        super(continuation);
        this.activity = complaintActivity;
    }

    @Override
    public final Object invoke(Object coroutineContext, Object p2) {
        ComplaintRefreshCoroutine m = (ComplaintRefreshCoroutine)create((CoroutineContext) coroutineContext, (Continuation) p2);
        p2 = m.invokeSuspend(UnitValue.INSTANCE);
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
        // When resumed with a failure this throws, so dismissLoading is skipped and the indicator
        // stays on screen.
        ResultKt.throwOnFailure(object);
        complaintActivity = this.activity;
        complaintActivity.dismissLoading();
        return UnitValue.INSTANCE;
    }
}
