/*
 * Finishes an upload on a page. It closes the page's loading dialog, shows the server's message,
 * and asks the group model to reload the page for the UPLOAD_DOCUMENT attribute. It runs as a
 * coroutine body that reads and clears the shared PageState.
 */
package app.profile;

import com.ixtalio.common.bean.ResultBean;
import com.ixtalio.qzhuli.bean.AssistantAttribute;

import app.chat.GroupViewModel;
import kotlinx.coroutines.CoroutineScope;
import app.coroutine.base.LambdaImpl;
import app.dialog3.BaseDialog;
import app.toast.ToastUtil;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class UploadResultHandler extends LambdaImpl {
  public final PageState state;
  public final ResultBean result;

  public UploadResultHandler(PageState state, ResultBean result, Continuation completion) {
      super(completion);
      this.state = state;
      this.result = result;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
      return new UploadResultHandler(this.state, this.result, completion);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    UploadResultHandler task = (UploadResultHandler) create((CoroutineScope) p1, (Continuation) p2);
    return task.invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
    PageState state = this.state;
    BaseDialog dialog = state.loadingDialog;
    if (dialog != null) {
      dialog.dismiss();
      // The field is cleared after dismissing, so a later run finds no dialog and skips the
      // dismiss.
      state.loadingDialog = null;
    }
    ResultBean result = this.result;
    String msg;
    // A null result gives a null message, which is still passed to the toast helper.
    if(result != null) {
      msg = result.getMsg();
    } else {
      msg = null;
    }
    ToastUtil.showToastMessage(state.activity, msg);
    GroupViewModel model = state.model;
    int requestId = state.requestId;
    int label = AssistantAttribute.UPLOAD_DOCUMENT.getValue();
    // The reload uses the page's stored requestId, so the id must be set on the state before this
    // runs; it defaults to 0.
    model.loadGroupPage(requestId, label);
    return Unit.INSTANCE;
  }
}
