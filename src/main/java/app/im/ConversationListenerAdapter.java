/*
 * Gives every ConversationListener callback an empty body, so a subclass overrides only the events
 * it handles. Two bodies are not fully empty: onInfo and onUnreadChanged throw a
 * NullPointerException on a null info or conversationId. An override that skips super therefore
 * also skips that check.
 */
package app.im;

import com.zenranor.im.core.ConversationOuterClass;
import kotlin.jvm.internal.Intrinsics;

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
        // Only the null check runs here. A subclass that calls super with a null info fails at
        // this point.
        Intrinsics.checkNotNullParameter(info, "info");
    }

    @Override // app.im.ConversationListener
    public void onSyncFinished() {
    }

    @Override // app.im.ConversationListener
    public void onTargetPeerState(String state) {
    }

    @Override // app.im.ConversationListener
    public void onUnreadChanged(String conversationId, long value) {
        // The long value is not checked, and zero or negative values pass through unchanged.
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
    }

    @Override // app.im.ConversationListener
    public void onVisibilityChanged(boolean visible) {
    }
}
