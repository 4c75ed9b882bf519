/*
 * Reports the outcome of a class creation request to its activity, as a Kotlin coroutine body that
 * finishes without suspending. invoke builds a fresh copy through create, bound to the given
 * continuation, and runs its invokeSuspend at once with Unit. The copy shows a success or failure
 * message and calls finishPage.
 */
package app.action;

import com.ixtalio.qzhuli.bean.DataBean;
import com.ixtalio.qzhuli.bean.SchoolResultBean;
import com.ixtalio.qzhuli.ui.activity.CreateClassActivity;

import app.base.BaseActivity;
import kotlin.coroutines.Continuation;
import app.coroutine.base.LambdaImpl;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.ResultKt;
import app.task.DelayedAction;
import threads.MainThread;

public final class CreateClassResultHandler extends LambdaImpl implements SuspendFunction {
    public final SchoolResultBean bean;
    public final CreateClassActivity activity;

    public CreateClassResultHandler(SchoolResultBean bean, CreateClassActivity activity, Continuation completion) {
        super(completion);
        this.bean = bean;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CreateClassResultHandler(bean, activity, completion);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CreateClassResultHandler handler = (CreateClassResultHandler) create((CoroutineContext) obj, (Continuation) continuation);
        Unit unitValue = Unit.INSTANCE;
        handler.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        
        // Rethrows the exception if obj carries a failed Result, before any message is shown.
        ResultKt.throwOnFailure(obj);
        Unit unitValue = Unit.INSTANCE;
        BaseActivity activity = this.activity;
        DataBean result = this.bean;
        // On code 200, finishPage runs before DelayedAction 12 is posted to run 1300 ms later.
        // Otherwise the bean's own message is shown, or null when the bean is null, with no
        // fallback text.
        if (result != null && result.getCode() == 200) {
            activity.showResultMessage("创建成功", true);
            activity.finishPage();
            MainThread.postDelayed(new DelayedAction(12, activity), 1300L);
        } else {
            activity.showResultMessage(result != null ? result.getMsg() : null, false);
            activity.finishPage();
        }
        return unitValue;
    }
}
