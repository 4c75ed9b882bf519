/*
 * Pairs a protobuf Conversation with the IMClient manager. The manager is looked up through
 * IMClient.Companion.getManager() once, at construction.
 */
package app.im;

import com.ixtalio.qzhuli.ui.activity.ConversationActivity;
import com.zenranor.im.core.ConversationOuterClass;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationWrapper {
    public final ConversationOuterClass.Conversation conversation;
    public final IMClient manager;

    /**
     * The ConversationActivity argument is accepted but not stored. A null conversation throws a
     * NullPointerException before any field is set.
     */
    public ConversationWrapper(ConversationOuterClass.Conversation conversation, ConversationActivity conversationActivity) {
        Intrinsics.checkNotNullParameter(conversation, "conversation");
        this.conversation = conversation;
        this.manager = IMClient.Companion.getManager();
    }

    /** The conversation, under the name the chat screen reads. */
    public ConversationOuterClass.Conversation getConversationWrapper() {
        return conversation;
    }
}
