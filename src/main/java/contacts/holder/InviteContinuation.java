/*
 * Coroutine body that sends an invite to a contact's phone: it calls the invite API once, shows a
 * toast with the outcome and, on success, marks the button as invited on the main thread. invoke
 * builds a fresh instance through create, bound to the given continuation, and runs invokeSuspend
 * on it at once. invokeSuspend has no suspension point, so it always returns Unit.
 */
package contacts.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixtalio.common.bean.ResultBean;
import com.ixtalio.qzhuli.api.ContactsInfoApi;
import com.ixtalio.qzhuli.entity.ContactsEntity;

import app.coroutine.base.LambdaImpl;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.toast.ToastUtil;

public final class InviteContinuation extends LambdaImpl {
    public final ContactsEntity entity;
    public final TextView button;
    public final View view;

    public InviteContinuation(ContactsEntity contactsEntity, View view, TextView textView, Continuation continuation) {
        super(continuation);
        this.entity = contactsEntity;
        this.view = view;
        this.button = textView;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // The instance held by the listener is never run itself; each invoke works on a new copy,
        // and the result of invokeSuspend is dropped in favour of Unit.
        InviteContinuation inviteContinuation = (InviteContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        inviteContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        View view = this.view;
        TextView textView = this.button;
        return new InviteContinuation(this.entity, view, textView, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String msg;
        Context context = null;
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown before any network work starts.
        ResultKt.throwOnFailure(obj);
        // The call blocks until the server answers, which is why InviteHeaderHolder launches this
        // on its IO dispatcher scope.
        ResultBean invite = ContactsInfoApi.INSTANCE.invite(this.entity.getUserPhone());
        // A null response or any code other than 200, for example 500, counts as failure and shows
        // a fixed message, not the server's text.
        if (invite == null || invite.getCode() != 200) {
            View view = this.view;
            if (view != null) {
                context = view.getContext();
            }
            // When view is null the toast is given a null context.
            ToastUtil.show(context, "短信没发成功，用微信试试吧");
        } else {
            msg = invite.getMsg();
            View view2 = this.view;
            if (view2 != null) {
                context = view2.getContext();
            }
            // On success the server's own message is shown before the button is updated.
            ToastUtil.show(context, msg);
            // this runs on the io thread: the button changes on the main thread, where views may be touched
            TextView button = this.button;
            button.post(() -> { button.setText("已邀请"); button.setEnabled(false); });
        }
        return Unit.INSTANCE;
    }
}
