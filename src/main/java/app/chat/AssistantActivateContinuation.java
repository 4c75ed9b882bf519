/*
 * Applies the server's reply to an assistant activate or deactivate request on a
 * ConversationViewModel2, in one step without suspending. Loading is cleared in every case. A
 * non-null reply with code 200 publishes the requested flag, sets errorLiveData to TRUE and stores
 * the flag through the DAO. Any other reply logs its message and sets errorLiveData to FALSE.
 */
package app.chat;

import android.util.Log;

import com.ixtalio.common.bean.ResultBean;

import kotlin.coroutines.Continuation;
import app.coroutine.base.LambdaImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.ResultKt;

public final class AssistantActivateContinuation extends LambdaImpl implements SuspendFunction {
    /**
     * The requested state; it is published and persisted only when the reply succeeds.
     */
    public final boolean isActive;
    public final ConversationViewModel2 owner;
    public final int assistantId;
    public final ResultBean result;
    public final String userId;

    public AssistantActivateContinuation(ConversationViewModel2 conversationViewModel, ResultBean resultBean, boolean z, String str, int i, Continuation continuation) {
        super(continuation);
        this.owner = conversationViewModel;
        this.result = resultBean;
        this.isActive = z;
        this.userId = str;
        this.assistantId = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AssistantActivateContinuation(this.owner, this.result, this.isActive, this.userId, this.assistantId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AssistantActivateContinuation assistantActivateContinuation = (AssistantActivateContinuation) create((CoroutineContext) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        assistantActivateContinuation.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ConversationViewModel2 owner = this.owner;
        // Runs before the branch, so the loading indicator is cleared on success and on failure
        // alike; setValue requires the main thread.
        owner.loadingLiveData.setValue(Boolean.FALSE);
        // A null result counts as a failure. For example, code 500 takes the else branch and
        // leaves activatedLiveData and the stored flag unchanged.
        if (this.result != null && this.result.getCode() == 200) {
            owner.activatedLiveData.setValue(Boolean.valueOf(this.isActive));
            owner.errorLiveData.setValue(Boolean.TRUE);
            // The DAO is keyed by user id and the assistant id as a string, so id 42 is stored
            // under "42".
            owner.conversationAssistantDao.updateActivate(this.userId, String.valueOf(this.assistantId), this.isActive);
        } else {
            // With a null result the logged message ends in "null".
            Log.e("ConversationModel", "Failed to activate assistant: " + (this.result != null ? this.result.getMsg() : null));
            owner.errorLiveData.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
