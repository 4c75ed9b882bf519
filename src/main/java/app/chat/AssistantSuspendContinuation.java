/*
 * Continuation state for ConversationViewModel2.activateAssistant. When resumed, it re-enters that
 * method with itself.
 */
package app.chat;

import app.coroutine.base.ContinuationImpl;

public final class AssistantSuspendContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public ConversationViewModel2 owner;
    public final ConversationViewModel2 this$0;

    public AssistantSuspendContinuation(ConversationViewModel2 conversationViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = conversationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering, the Kotlin coroutine convention that
        // marks the call as a resumption using this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.activateAssistant(false, null, 0, this);
    }
}
