/*
 * Reports the outcome of a complaint request whose ResultBean is passed in, running on a coroutine
 * against the complaint activity. create copies the captured activity and result into a new
 * instance for each continuation, and invoke builds one and runs its body at once. invokeSuspend
 * hides the loading indicator, then either shows a fixed success toast and closes the activity or
 * shows the server's message.
 */
package app.action;

import com.ixtalio.common.bean.ResultBean;
import com.ixtalio.qzhuli.ui.activity.ComplaintActivity;

import app.coroutine.base.LambdaImpl;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import app.toast.ToastUtil;

public final class ComplaintSubmitCoroutine extends LambdaImpl implements SuspendFunction {
    public final ComplaintActivity activity;
    public final ResultBean bean;

    public ComplaintSubmitCoroutine(ComplaintActivity complaintActivity, ResultBean resultBean, Continuation continuation) {
        super(continuation);
        this.activity = complaintActivity;
        this.bean = resultBean;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ComplaintSubmitCoroutine(this.activity, this.bean, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The body has no suspension point, so it runs to completion here and invoke returns Unit
        // rather than the suspended marker.
        ComplaintSubmitCoroutine coroutine = (ComplaintSubmitCoroutine) create((CoroutineContext) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before the loading indicator is hidden.
        ResultKt.throwOnFailure(result);
        ComplaintActivity complaintActivity = this.activity;
        complaintActivity.hideLoading();
        ResultBean resultBean = this.bean;
        // Only code 200 counts as success, and only then does the activity finish, right after the
        // toast.
        if (resultBean != null && resultBean.getCode() == 200) {
            ToastUtil.showToast(complaintActivity.getBaseContext(), "投诉成功");
            complaintActivity.finish();
        } else {
            // A null bean gives the toast a null message; any other code shows the server's msg
            // text and the screen stays open.
            ToastUtil.showToast(complaintActivity.getBaseContext(), resultBean != null ? resultBean.getMsg() : null);
        }
        return Unit.INSTANCE;
    }
}
