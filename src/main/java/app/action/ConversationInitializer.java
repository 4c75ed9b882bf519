/*
 * Deferred initializer for the conversation screen, with mode choosing the job. Mode 0 builds the
 * screen's ConversationViewModel2 from the activity's view model store, default factory and
 * creation extras, under a key made from the default-key prefix plus the class's qualified name.
 * Any other mode requests the graph state for the current conversation and routes the reply to a
 * MessageDispatcher bound to the activity, then returns Unit.
 */
package app.action;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.callback.MessageDispatcher;
import app.chat.ConversationViewModel2;
import kotlin.Unit;
import app.databinding.DelayedTaskQueue;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import com.ixtalio.qzhuli.api.QzhuliChatbotApi;
import com.ixtalio.qzhuli.ui.activity.ConversationActivity;
import com.zenranor.im.core.ConversationOuterClass;

public final class ConversationInitializer extends Lambda implements Function0 {
    public final int mode;
    public final ConversationActivity activity;

    public ConversationInitializer(ConversationActivity conversationActivity, int i) {
        super(0);
        this.mode = i;
        this.activity = conversationActivity;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Resolve the view model under the default provider key
                ConversationActivity conversationActivity2 = this.activity;
                ViewModelStore viewModelStore = conversationActivity2.getViewModelStore();
                ViewModelProvider.Factory defaultViewModelProviderFactory = conversationActivity2.getDefaultViewModelProviderFactory();
                CreationExtras defaultViewModelCreationExtras = conversationActivity2.getDefaultViewModelCreationExtras();
                DelayedTaskQueue provider = new DelayedTaskQueue(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
                KClass kClass = Reflection.getOrCreateKotlinClass(ConversationViewModel2.class);
                String className = kClass.getQualifiedName();
                if (className != null) {
                    // The key joins the fixed prefix with the qualified name, giving for example
                    // androidx.lifecycle.ViewModelProvider.DefaultKey:app.chat.ConversationViewModel2,
                    // so repeated lookups on the same store use the same key.
                    return (ConversationViewModel2) provider.get(kClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));
                }
                // Local and anonymous classes have no qualified name, so no key can be formed for
                // them.
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            default:
                // The graph-state request is skipped while the wrapper is null, although the id is
                // then read from the activity's separate conversation field.
                if (this.activity.conversationWrapper != null) {
                    QzhuliChatbotApi api = QzhuliChatbotApi.INSTANCE;
                    ConversationOuterClass.Conversation conversation = this.activity.conversation;
                    String id = conversation.getId();
                    api.getGraphState(id, new MessageDispatcher(11, this.activity));
                }
                return Unit.INSTANCE;
        }
    }
}
