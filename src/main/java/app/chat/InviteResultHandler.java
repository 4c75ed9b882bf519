/*
 * Coroutine that saves the message of a successful invite result into the default store under the
 * key 20_invite_content. It captures only the result bean, which create copies into each new
 * instance. The body writes to the store and returns without suspending.
 */
package app.chat;

import app.teen.Stores;
import com.ixtalio.qzhuli.bean.InviteResultBean;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class InviteResultHandler extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final InviteResultBean $inviteResultBean;

    public InviteResultHandler(InviteResultBean inviteResultBean, Continuation continuation) {
        super(2, continuation);
        this.$inviteResultBean = inviteResultBean;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new InviteResultHandler(this.$inviteResultBean, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        ((InviteResultHandler) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        InviteResultBean inviteResultBean = this.$inviteResultBean;
        // A null reply or any code other than 200 leaves whatever is already stored under the key
        // unchanged.
        if (inviteResultBean != null && inviteResultBean.getCode() == 200) {
            // A 200 reply must carry data, since getData() is dereferenced without a check. A
            // repeated success overwrites the previous message.
            Stores.DEFAULT.putString("20_invite_content", inviteResultBean.getData().getMessage());
        }
        return Unit.INSTANCE;
    }
}
