package queue;

import subject.MessageSubject;

/**
 * MsgDataManager2's queue of the conversations whose stored messages are behind the server's: each
 * id pushed goes to the pull step subscribed to it.
 */
public final class MessageQueue extends MessageSubject {
    public void clearConversation(String conversationId) {
        onNext(conversationId);
    }
}
