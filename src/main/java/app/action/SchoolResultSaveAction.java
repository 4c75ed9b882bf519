/*
 * Coroutine body that shows CreateClassActivity the outcome of a school-result save. A bean with
 * code 200 shows a success message, hides the loading indicator and posts a DelayedAction for the
 * activity. A null bean or any other code shows the bean's message, or null, as a failure and
 * hides loading. create copies the captured bean and activity into a fresh instance for each
 * continuation, and invoke runs that copy's invokeSuspend.
 */
package app.action;

import com.ixtalio.qzhuli.bean.DataBean;
import com.ixtalio.qzhuli.bean.SchoolResultBean;
import com.ixtalio.qzhuli.ui.activity.CreateClassActivity;

import app.base.BaseActivity;
import threads.MainThread;
import app.task.DelayedAction;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.coroutine.base.LambdaImpl;

public final class SchoolResultSaveAction extends LambdaImpl {
   public final SchoolResultBean bean;
   public final CreateClassActivity activity;

   public SchoolResultSaveAction(SchoolResultBean bean, CreateClassActivity activity, Continuation continuation) {
      super(continuation);
      this.bean = bean;
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new SchoolResultSaveAction(this.bean, this.activity, continuation);
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      // The body never suspends, so invoke runs it right away and returns Unit itself instead of
      // passing on the invokeSuspend result.
      SchoolResultSaveAction action = (SchoolResultSaveAction) this.create(value, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows a failure carried by the resume value before any UI is touched.
      ResultKt.throwOnFailure(result);
      Unit unit = Unit.INSTANCE;
      BaseActivity baseActivity = this.activity;
      DataBean dataBean = this.bean;
      // Only an exact 200 counts as success, so codes such as 201 or 0 take the failure path too.
      if (dataBean != null && dataBean.getCode() == 200) {
         baseActivity.showMessage("修改成功", true);
         baseActivity.hideLoading();
         // The action is posted with a 1300 ms delay, so the success message can show before the
         // delayed step runs.
         MainThread.postDelayed(new DelayedAction(12, baseActivity), 1300L);
         return unit;
      }
      // A null bean gives showMessage a null text, and the false flag marks the message as a
      // failure.
      baseActivity.showMessage(dataBean != null ? dataBean.getMsg() : null, false);
      baseActivity.hideLoading();
      return unit;
   }
}
