/*
 * Completes a content edit on a coroutine by hiding the activity's loading indicator and then
 * running the activity's default back-press handling. create makes a new instance per
 * continuation, and invoke runs its body straight through, since nothing in it suspends.
 */
package app.action;

import com.ixtalio.qzhuli.ui.activity.ContentEditActivity;

import app.coroutine.base.LambdaImpl;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.CoroutineContext;
import kotlin.ResultKt;

public final class ContentEditSuspendAction extends LambdaImpl implements SuspendFunction {
    public final ContentEditActivity activity;

    public ContentEditSuspendAction(ContentEditActivity contentEditActivity, Continuation continuation) {
        super(continuation);
        this.activity = contentEditActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ContentEditSuspendAction(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ContentEditSuspendAction action = (ContentEditSuspendAction) create((CoroutineContext) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before any UI is touched.
        ResultKt.throwOnFailure(result);
        ContentEditActivity contentEditActivity = this.activity;
        contentEditActivity.hideLoading();
        // Runs after hideLoading, so the loading indicator is dismissed before the back action is
        // handled.
        ContentEditActivity.callSuperOnBackPressed(contentEditActivity);
        return Unit.INSTANCE;
    }
}
