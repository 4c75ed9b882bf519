/*
 * Coroutine body that asks the client profile API for the profile. It shows the reply's message as
 * a toast, using the base context of the admin login screen.
 */
package app.action;

import com.ixtalio.qzhuli.api.ClientProfileApi;
import com.ixtalio.qzhuli.bean.DataBean;
import com.ixtalio.qzhuli.ui.activity.AdminLoginActivity;

import app.coroutine.base.LambdaImpl;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.toast.ToastUtil;
import kotlin.ResultKt;

public final class ProfileQueryCoroutine extends LambdaImpl {
    public final AdminLoginActivity activity;

    public ProfileQueryCoroutine(AdminLoginActivity adminLoginActivity, Continuation continuation) {
        super(continuation);
        this.activity = adminLoginActivity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A fresh instance is made for each run, sharing only the activity, and its body runs
        // straight away.
        ProfileQueryCoroutine m = (ProfileQueryCoroutine)create((CoroutineContext) p1, (Continuation) p2);
        p1 = m.invokeSuspend(Unit.INSTANCE);
        return p1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProfileQueryCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed start value before any request is made.
        ResultKt.throwOnFailure(object);
        DataBean dataBean = ClientProfileApi.INSTANCE.queryProfile();
        // A null reply still reaches ToastUtil.show, with a null message.
        String string = dataBean != null ? dataBean.getMsg() : null;
        ToastUtil.show(this.activity.getBaseContext(), string);
        return Unit.INSTANCE;
    }
}
