/*
 * Deletes one attribute content item through AssistantAttributeApi from within a coroutine and
 * toasts the outcome on the list activity. The two ids and the activity are captured at
 * construction, and create copies them into each new instance. invoke builds one and runs its body
 * at once. The API call returns its ResultBean directly inside invokeSuspend, so it runs on
 * whatever thread executes the coroutine.
 */
package app.action;

import android.content.ContextWrapper;

import com.ixtalio.common.bean.ResultBean;
import com.ixtalio.qzhuli.api.AssistantAttributeApi;
import com.ixtalio.qzhuli.ui.activity.TrainCommonListActivity;

import app.coroutine.base.LambdaImpl;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.CoroutineContext;
import kotlin.ResultKt;
import app.toast.ToastUtil;

public final class DeleteAttributeCoroutine extends LambdaImpl implements SuspendFunction {
    /**
     * Both ids are boxed and passed to the API unchanged, so null values reach deleteAttribContent
     * as they are.
     */
    public final Integer attribId;
    public final Integer contentId;
    public final TrainCommonListActivity activity;

    public DeleteAttributeCoroutine(Integer attribId, Integer contentId, TrainCommonListActivity trainCommonListActivity, Continuation continuation) {
        super(continuation);
        this.attribId = attribId;
        this.contentId = contentId;
        this.activity = trainCommonListActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DeleteAttributeCoroutine(this.attribId, this.contentId, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        DeleteAttributeCoroutine coroutine = (DeleteAttributeCoroutine) create((CoroutineContext) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The request completes here, before any toast, so the activity is touched only after a
        // response or null has come back.
        ResultBean deleteAttribContent = AssistantAttributeApi.INSTANCE.deleteAttribContent(this.attribId, this.contentId);
        ContextWrapper contextWrapper = this.activity;
        // Code 200 and every other outcome both toast the response's msg; only a null response
        // differs, giving a toast with a null message.
        if (deleteAttribContent != null && deleteAttribContent.getCode() == 200) {
            ToastUtil.showToast(contextWrapper.getBaseContext(), deleteAttribContent.getMsg());
        } else {
            ToastUtil.showToast(contextWrapper.getBaseContext(), deleteAttribContent != null ? deleteAttribContent.getMsg() : null);
        }
        return Unit.INSTANCE;
    }
}
