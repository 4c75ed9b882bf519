package app.action;

import com.ixtalio.qzhuli.api.FactoryApi;
import com.ixtalio.qzhuli.bean.RemarkGroupBean;
import com.ixtalio.qzhuli.ui.activity.RemarkSettingActivity;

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
 * Sets the relation picked in the bottom menu (1 family, 2 friend, 3 colleague, 4 classmate) for the
 * friend the screen shows (on the activity's IO scope). Once the server took it, RemarkLabelAction
 * confirms it and shows it on the label; otherwise the server's message is shown.
 */
public final class AttributeResultAction extends LambdaImpl implements SuspendFunction {
    public final RemarkSettingActivity activity;
    public final Integer relationType;

    public AttributeResultAction(RemarkSettingActivity activity, Integer relationType, Continuation continuation) {
        super(continuation);
        this.activity = activity;
        this.relationType = relationType;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AttributeResultAction(this.activity, this.relationType, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AttributeResultAction) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        RemarkGroupBean bean = FactoryApi.INSTANCE.uploadGroupType(this.activity.userId, this.relationType.intValue());
        RemarkSettingActivity activity = this.activity;
        if (bean != null && bean.getCode() == 200) {
            CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.getMain()), new RemarkLabelAction(activity, this.relationType, null));
        } else {
            activity.runOnUiThread(() -> ToastUtil.showToast(activity.getBaseContext(), bean != null ? bean.getMsg() : null));
        }
        return Unit.INSTANCE;
    }
}
