/*
 * Applies a fetched agent status to a ConversationViewModel2. When a status is present, its
 * is_work value becomes the activated flag. That flag is published to the view model and written
 * through the DAO for the given user and the entity's assistant id. A null status leaves
 * everything unchanged, and the body always completes without suspending.
 */
package app.chat;

import androidx.lifecycle.MutableLiveData;

import com.ixtalio.qzhuli.bean.ConversationAgentStatus;
import com.ixtalio.qzhuli.dao.ConversationAssistantDao;
import com.ixtalio.qzhuli.entity.AssistantBaseDataEntity;

import kotlin.coroutines.Continuation;
import app.coroutine.base.LambdaImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.ResultKt;

public final class AssistantStatusContinuation extends LambdaImpl implements SuspendFunction {
    /**
     * Only its assistant id is read. It must be non-null whenever status is non-null, otherwise
     * getAssistantId throws NullPointerException.
     */
    public final AssistantBaseDataEntity entity;
    /**
     * Null means no status was obtained, and the body then does nothing.
     */
    public final ConversationAgentStatus status;
    public final String userId;
    public final ConversationViewModel2 owner;

    public AssistantStatusContinuation(ConversationAgentStatus conversationAgentStatus, ConversationViewModel2 conversationViewModel2, String str, AssistantBaseDataEntity assistantBaseDataEntity, Continuation continuation) {
        super(continuation);
        this.status = conversationAgentStatus;
        this.owner = conversationViewModel2;
        this.userId = str;
        this.entity = assistantBaseDataEntity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AssistantStatusContinuation(this.status, this.owner, this.userId, this.entity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AssistantStatusContinuation assistantStatusContinuation = (AssistantStatusContinuation) create((CoroutineContext) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        assistantStatusContinuation.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ConversationAgentStatus conversationAgentStatus = this.status;
        if (conversationAgentStatus != null) {
            // Only is_work == 1 counts as active; 0, 2 or any other value maps to false.
            boolean z = conversationAgentStatus.is_work() == 1;
            ConversationViewModel2 conversationViewModel2 = this.owner;
            MutableLiveData activated = conversationViewModel2.activatedLiveData;
            activated.setValue(Boolean.valueOf(z));
            // Set to TRUE after every applied status, the same value a successful activate reply
            // sets.
            conversationViewModel2.errorLiveData.setValue(Boolean.TRUE);
            ConversationAssistantDao conversationAssistantDao = conversationViewModel2.conversationAssistantDao;
            String str = this.userId;
            // The DAO takes the id as a string, so assistant id 7 becomes "7".
            String valueOf = String.valueOf(this.entity.getAssistantId());
            conversationAssistantDao.updateActivate(str, valueOf, z);
        }
        return Unit.INSTANCE;
    }
}
