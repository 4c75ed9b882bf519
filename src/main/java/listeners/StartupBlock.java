package listeners;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.toast.ToastUtil;
import com.ixtalio.qzhuli.api.InviteMessage;
import com.ixtalio.qzhuli.bean.InviteResultBean;

import app.coroutine.base.LambdaImpl;
import app.toast.ToastUtil;
import com.ixtalio.qzhuli.api.InviteMessage;
import com.ixtalio.qzhuli.bean.InviteResultBean;
import threads.MainThread;
import app.login.AppHelper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The class invite AppHelper(20).launchTask(classId, context) runs on the io dispatcher: type is the
 * class id. The invite text the server makes for the class goes to the messenger share on the main
 * thread; a refusal shows its message.
 */
public final class StartupBlock extends LambdaImpl {
    public final int type;
    public final AppHelper helper;
    public final Context context;

    public StartupBlock(int type, AppHelper helper, Context context, Continuation continuation) {
        super(continuation);
        this.type = type;
        this.helper = helper;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartupBlock(type, helper, context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StartupBlock) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        InviteResultBean result = InviteMessage.INSTANCE.queryClassInviteContent(type);
        MainThread.postDelayed(() -> {
            if (result != null && result.getCode() == 200) {
                AppHelper.shareToWeChat(helper, context, result.getData().getMessage());
            } else {
                ToastUtil.show(context, result != null ? result.getMsg() : null);
            }
        }, 0L);
        return Unit.INSTANCE;
    }
}
