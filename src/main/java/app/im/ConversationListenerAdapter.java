package app.im;

import com.zenranor.im.core.ConversationOuterClass;

/**
 * Empty defaults, so subclasses override only the callbacks they need. onInfo and onUnreadChanged
 * still pass their string to d5 even without an override.
 */
public abstract class ConversationListenerAdapter implements ConversationListener {
    @Override // app.im.ConversationListener
    public void onClientClosed() {
    }

    @Override // app.im.ConversationListener
    public void onClientOpened() {
    }

    @Override // app.im.ConversationListener
    public void onConversationCreated() {
    }

    @Override // app.im.ConversationListener
    public void onConversationEntered() {
    }

    @Override // app.im.ConversationListener
    public void onConversationList(ConversationOuterClass.ConversationList conversationList) {
    }

    @Override // app.im.ConversationListener
    public void onError(String message) {
    }

    @Override // app.im.ConversationListener
    public void onInfo(String info) {
        d5.goto__2.else__2(info, "info");
    }

    @Override // app.im.ConversationListener
    public void onSyncFinished() {
    }

    @Override // app.im.ConversationListener
    public void onTargetPeerState(String state) {
    }

    @Override // app.im.ConversationListener
    public void onUnreadChanged(String conversationId, long value) {
        d5.goto__2.else__2(conversationId, "conversationId");
    }

    @Override // app.im.ConversationListener
    public void onVisibilityChanged(boolean visible) {
    }
}
