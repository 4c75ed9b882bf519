/*
 * Callback contract for instant-messaging events: the client opening and closing, conversation
 * creation and entry, conversation lists, error and info text, sync completion, peer state,
 * per-conversation unread values and visibility changes.
 */
package app.im;

import com.zenranor.im.core.ConversationOuterClass;

public interface ConversationListener {
    void onClientClosed();

    void onClientOpened();

    void onConversationCreated();

    void onConversationEntered();

    void onConversationList(ConversationOuterClass.ConversationList conversationList);

    void onError(String message);

    void onInfo(String info);

    void onSyncFinished();

    void onTargetPeerState(String state);

    /**
     * DispatchTask.flushPending calls this once per entry batched in IMClient.lastMessageIds, with
     * that entry's key and long value.
     */
    void onUnreadChanged(String conversationId, long value);

    void onVisibilityChanged(boolean visible);
}
