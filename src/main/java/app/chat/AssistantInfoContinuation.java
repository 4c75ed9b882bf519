/*
 * Delivers an assistant-info reply to a DualStateViewModel, or ends the session when the reply
 * carries code 4007. The body runs in one step and returns Unit.
 */
package app.chat;

import com.ixtalio.qzhuli.bean.AssistantInfoSBean;
import com.ixtalio.qzhuli.bean.DataBean;

import app.conversation.ProfileNameFormatter;
import kotlin.coroutines.Continuation;
import app.coroutine.base.LambdaImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.ResultKt;
import app.teen.Accounts;

public final class AssistantInfoContinuation extends LambdaImpl implements SuspendFunction {
    /**
     * May be null; a null value is still published to profileState.
     */
    public final AssistantInfoSBean info;
    public final DualStateViewModel owner;

    public AssistantInfoContinuation(AssistantInfoSBean assistantInfoSBean, DualStateViewModel dualStateViewModel, Continuation continuation) {
        super(continuation);
        this.info = assistantInfoSBean;
        this.owner = dualStateViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AssistantInfoContinuation(this.info, this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AssistantInfoContinuation assistantInfoContinuation = (AssistantInfoContinuation) create((CoroutineContext) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        assistantInfoContinuation.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The bean is read through its DataBean supertype, which supplies getCode.
        DataBean dataBean = this.info;
        // Code 4007 logs the account out through Accounts.account and resets ProfileNameFormatter,
        // and profileState is left untouched. Any other code, and a null bean, takes the else
        // branch.
        if (dataBean != null && dataBean.getCode() == 4007) {
            Accounts.account.logout();
            ProfileNameFormatter.reset();
        } else {
            // setValue must run on the main thread, so this coroutine has to be dispatched there.
            this.owner.profileState.setValue(dataBean);
        }
        return Unit.INSTANCE;
    }
}
