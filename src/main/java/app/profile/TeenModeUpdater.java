/*
 * Applies a server answer to a teen mode change. It shows the result's message as a toast. Then,
 * for action 1 or -1, it sets the settings row text and stores the same value under
 * "20_teen_mode1". Any other action only shows the toast. It runs as a coroutine body: invoke
 * copies it through create and runs invokeSuspend once with Unit.
 */
package app.profile;

import android.content.Context;

import com.ixtalio.common.bean.ResultBean;
import com.ixtalio.qzhuli.ui.widget.SimpleClickableLineLayout;

import app.context.ContextHolder;
import kotlinx.coroutines.CoroutineScope;
import app.coroutine.base.LambdaImpl;
import app.teen.Stores;
import app.teen.UserStorage;
import app.toast.ToastUtil;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class TeenModeUpdater extends LambdaImpl {
  public final ResultBean result;
  public final int action;
  public final SettingsClickListener owner;

  public TeenModeUpdater(ResultBean result, int action, SettingsClickListener owner, Continuation completion) {
    super(completion);
    this.result = result;
    this.action = action;
    this.owner = owner;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new TeenModeUpdater(this.result, this.action, this.owner, completion);
  }

    @Override
    public final Object invoke(Object p1, Object p2) {
        TeenModeUpdater updater = (TeenModeUpdater) create((CoroutineScope) p1, (Continuation) p2);
        return updater.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before anything is shown.
        ResultKt.throwOnFailure(obj);

        String msg = this.result.getMsg();
        // The toast uses the base context held by ContextHolder, not an activity.
        Context context = ContextHolder.getContext().getBaseContext();
        ToastUtil.showToastMessage(context, msg);

        SettingsClickListener listener = this.owner;
        int action = this.action;
        if (action == 1) {
            SimpleClickableLineLayout layout = (SimpleClickableLineLayout) listener.binding.removedListeners;
            layout.setText("已开启");
            // The stored value equals the action, so the row text and the stored mode change
            // together.
            Stores.DEFAULT.putInt(1, "20_teen_mode1");
        }

        if (action == -1) {
            ((SimpleClickableLineLayout) listener.binding.removedListeners).setText("未开启");
            Stores.DEFAULT.putInt(-1, "20_teen_mode1");
        }

        return Unit.INSTANCE;
    }
}
