package app.action;

import com.ixtalio.qzhuli.ui.activity.RemarkSettingActivity;

import app.coroutine.base.LambdaImpl;
import app.coroutine.result.UnitValue;

import functions.SuspendFunction;
import continuation.Continuation;
import intrinsics.CoroutineSingletons;
import scope.CoroutineContext;
import results.ResultKt;

/**
 * Runs after remark settings change: it reloads the activity's data, then leaves the screen.
 */
public final class RemarkRefreshAction extends LambdaImpl implements SuspendFunction {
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
        return ((RemarkRefreshAction) create((CoroutineContext) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.checkResult(obj);
        // Reload happens before the back-press step, while the activity is still active.
        this.activity.refreshData();
        RemarkSettingActivity.invokeSuperOnBackPressed(this.activity);
        return UnitValue.INSTANCE;
    }
}
