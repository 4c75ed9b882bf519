/*
 * A coroutine body that pulls the shown conversation's messages asynchronously through a kind-7
 * MessageDispatcher, which draws on the pooled message data manager. create builds a fresh task,
 * and invoke runs it straight away.
 */
package chat;

import com.ixtalio.qzhuli.ui.activity.ConversationActivity;

import app.callback.MessageDispatcher;
import app.coroutine.base.LambdaImpl;
import app.im.ConversationWrapper;
import app.message.MsgDataManager2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Run each time the system conversation is shown: its notices are only pulled, never pushed, so
 * the messages after the newest stored one are asked for.
 */
public final class SysConversationTask extends LambdaImpl {
    public final ConversationActivity activity;

    public SysConversationTask(ConversationActivity activity, Continuation continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SysConversationTask(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new task through create and starts it with Unit as the resume value.
        return ((SysConversationTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure handed in as the resume value is rethrown before any work is done.
        ResultKt.throwOnFailure(obj);
        ConversationWrapper wrapper = activity.conversationWrapper;
        // With no wrapper yet, the task ends without pulling.
        if (wrapper != null) {
            // The pull is only started here; the body returns Unit without waiting for it to
            // finish.
            new MessageDispatcher(7, MsgDataManager2.sharedPool.get()).pullMessagesAsync(wrapper.conversation.getId());
        }
        return Unit.INSTANCE;
    }
}
