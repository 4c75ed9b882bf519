/*
 * Coroutine body run after a relation type is updated on the remark settings screen. It shows a
 * toast saying the update succeeded and writes the matching relation label into a text view from
 * the screen's binding. create carries the activity and type into a fresh instance per
 * continuation, and invoke resumes it with Unit.
 */
package app.action;

import android.widget.TextView;

import com.ixtalio.qzhuli.ui.activity.RemarkSettingActivity;

import app.coroutine.base.LambdaImpl;
import kotlin.Unit;
import app.databinding.DelayedTaskQueue;

import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.CoroutineContext;
import app.toast.ToastUtil;
import kotlin.ResultKt;

public final class RemarkLabelAction extends LambdaImpl implements SuspendFunction {
    public final RemarkSettingActivity activity;
    public final Integer relationType;

    public RemarkLabelAction(RemarkSettingActivity remarkSettingActivity, Integer num, Continuation continuation) {
        super(continuation);
        this.activity = remarkSettingActivity;
        this.relationType = num;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RemarkLabelAction(this.activity, this.relationType, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RemarkLabelAction) create((CoroutineContext) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ToastUtil.show(this.activity.getBaseContext(), "更新成功");
        DelayedTaskQueue delayedTaskQueue = this.activity.binding;
        // A missing binding leaves the label untouched, although the toast has already been shown.
        TextView textView = delayedTaskQueue != null ? (TextView) delayedTaskQueue.view : null;
        if (textView != null) {
            Integer num = this.relationType;
            // Codes 1 to 4 map to family, friend, colleague and classmate; null or any other
            // value, for example 0 or 5, shows stranger.
            textView.setText((num == null || num.intValue() != 1) ? (num == null || num.intValue() != 2) ? (num == null || num.intValue() != 3) ? (num == null || num.intValue() != 4) ? "陌生人" : "同学" : "同事" : "朋友" : "家人");
        }
        return Unit.INSTANCE;
    }
}
