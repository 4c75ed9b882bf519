package app.conversation;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixtalio.qzhuli.bean.ConversationParcelable;
import com.zenranor.im.core.ConversationOuterClass;

import app.im.ConversationListenerAdapter;
import app.im.IMClient;

/**
 * Opens a conversation the preview store did not hold yet: it waits for the conversation list that
 * ConversationNavigator asked the IM server for, opens the conversation once the list has it, and
 * then takes itself off the client's listeners.
 */
public final class ConversationRemovalTask extends ConversationListenerAdapter {
    public final String conversationId;

    public ConversationRemovalTask(String conversationId) {
        this.conversationId = conversationId;
    }

    @Override
    public final void onConversationList(ConversationOuterClass.ConversationList conversationList) {
        for (ConversationOuterClass.Conversation conversation : conversationList.getConvsList()) {
            if (conversationId.equals(conversation.getId())) {
                IMClient.Companion.getInstance().listeners.remove(this);
                ARouter.getInstance().build("/main/conversation")
                        .withParcelable("CONVERSATION_PARCELABLE", new ConversationParcelable(conversation))
                        .navigation();
                return;
            }
        }
    }
}
