package action;

import com.ixtalio.qzhuli.api.FactoryApi;
import com.ixtalio.qzhuli.bean.RemarkGroupBean;
import com.ixtalio.qzhuli.ui.activity.RemarkSettingActivity;

import app.action.RemarkRefreshAction;
import app.coroutine.CoroutineLauncher;
import app.coroutine.base.LambdaImpl;
import app.toast.ToastUtil;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlinx.coroutines.Dispatchers;

/**
 * Saves the edited remark of the friend the screen shows (on the activity's IO scope). Back on the
 * main thread the loading is hidden; a saved remark reloads the screen's data and leaves it, a failed
 * one shows the server's message and keeps the screen open.
 */
public final class UserStatusResultAction extends LambdaImpl implements SuspendFunction {
    public final RemarkSettingActivity activity;
    public final String remark;

    public UserStatusResultAction(RemarkSettingActivity activity, String remark, Continuation continuation) {
        super(continuation);
        this.activity = activity;
        this.remark = remark;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UserStatusResultAction(this.activity, this.remark, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UserStatusResultAction) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        RemarkGroupBean bean = FactoryApi.INSTANCE.uploadRemarkAndGroupInfo(this.activity.userId, this.remark);
        RemarkSettingActivity activity = this.activity;
        activity.runOnUiThread(() -> {
            activity.hideLoading();
            if (bean != null && bean.getCode() == 200) {
                CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.getMain()), new RemarkRefreshAction(activity, null));
            } else {
                ToastUtil.showToast(activity.getBaseContext(), bean != null ? bean.getMsg() : null);
            }
        });
        return Unit.INSTANCE;
    }
}
