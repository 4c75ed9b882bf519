/*
 * Coroutine body that, when run, has its TrainContentCreateActivity prepare its content and then
 * passes the activity to the static finishActivity, returning Unit without suspending. create
 * makes a new instance around the same activity for each continuation, and invoke runs that
 * instance's invokeSuspend and returns its value.
 */
package app.action;

import com.ixtalio.qzhuli.ui.activity.TrainContentCreateActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import app.coroutine.base.LambdaImpl;

public final class TrainContentCreateSaveAction extends LambdaImpl {

    public final TrainContentCreateActivity activity;

    public TrainContentCreateSaveAction(TrainContentCreateActivity trainContentCreateActivity, Continuation continuation) {
        super(continuation);
        this.activity = trainContentCreateActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TrainContentCreateSaveAction(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument passed to invoke is not used; the new instance always resumes with Unit.
        return ((TrainContentCreateSaveAction) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure in the resume value is rethrown here, before the activity is touched.
        ResultKt.throwOnFailure(obj);
        // Content is prepared first and the activity is finished only afterwards, so preparation
        // still sees a live activity.
        activity.prepareContent();
        TrainContentCreateActivity.finishActivity(activity);
        return Unit.INSTANCE;
    }
}
