/*
 * Coroutine body that reloads the remark settings data and then leaves the screen through the
 * superclass back-press path. create copies the activity into a new instance per continuation, and
 * invoke resumes it with Unit.
 */
package app.action;

import com.ixtalio.qzhuli.ui.activity.RemarkSettingActivity;

import app.coroutine.base.LambdaImpl;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.CoroutineContext;
import kotlin.ResultKt;

public final class RemarkRefreshAction extends LambdaImpl implements SuspendFunction {
    /**
     * Screen whose data is reloaded and which is then navigated back from.
     */
    public final RemarkSettingActivity activity;

    public RemarkRefreshAction(RemarkSettingActivity remarkSettingActivity, Continuation continuation) {
        super(continuation);
        this.activity = remarkSettingActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RemarkRefreshAction(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RemarkRefreshAction) create((CoroutineContext) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The reload is called first, while the activity has not yet gone through back handling.
        this.activity.refreshData();
        RemarkSettingActivity.callSuperOnBackPressed(this.activity);
        return Unit.INSTANCE;
    }
}
