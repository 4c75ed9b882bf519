/*
 * Opens the conversation screen for a conversation id. It first looks the id up in the preview
 * data manager's in-memory store. If the conversation is found, it routes to "/main/conversation"
 * with the conversation wrapped in a ConversationParcelable. Otherwise it registers a
 * ConversationRemovalTask for that id on the IM client singleton and starts a conversation query.
 */
package app.conversation;

import com.ixtalio.qzhuli.bean.ConversationParcelable;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenranor.im.core.ConversationOuterClass;

import kotlin.Lazy;
import app.im.IMClient;
import app.message.ConversationListStore;
import app.message.MessagePreview;
import app.message.MsgDataManager;
import app.profile2.TypedCallbacks;

import kotlin.jvm.internal.Intrinsics;

public abstract class ConversationNavigator {
    public static void openConversation(String conversationId) {
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        // Read only so that the data manager class is loaded; the value itself is not used.
        Lazy lazyInstance = MessagePreview.lazyInstance;
        MsgDataManager previewClient = MessagePreview.getInstance();
        ConversationListStore previewStore = previewClient.conversationStore;
        // A store that is not present yet counts as a miss, so the code takes the same branch as
        // for an unknown id.
        ConversationOuterClass.Conversation conversation = previewStore != null ? (ConversationOuterClass.Conversation) previewStore.conversationsById.get(conversationId) : null;
        if (conversation != null) {
            ARouter.getInstance().build("/main/conversation").withParcelable("CONVERSATION_PARCELABLE", new ConversationParcelable(conversation)).navigation();
        } else {
            // The listener is added before the query starts. It is added and removed on the same
            // singleton returned by IMClient.appHolder.
            ConversationRemovalTask listener = new ConversationRemovalTask(conversationId);
            TypedCallbacks typedCallbacks = IMClient.appHolder;
            IMClient singleton = typedCallbacks.getSingleton();
            singleton.addListener(listener);
            // When queryConversation reports false, the listener just added is taken back off the
            // singleton's listener list, so it is not left registered.
            if (!typedCallbacks.getSingleton().queryConversation()) {
                typedCallbacks.getSingleton().listeners.remove(listener);
            }
        }
    }
}
