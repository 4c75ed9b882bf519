/*
 * Opens the conversation screen for a given conversation. The shared instance wraps the
 * conversation in a ConversationParcelable and navigates through ARouter to the
 * "/main/conversation" route.
 */
package app.profile;

import com.ixtalio.qzhuli.bean.ConversationParcelable;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenranor.im.core.ConversationOuterClass;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConversationOpener extends Lambda implements Function1 {
  public static final ConversationOpener INSTANCE = new ConversationOpener(1);

  @Override
  public final Object invoke(Object obj) {
    // The argument must be a Conversation; any other type throws ClassCastException.
    ConversationOuterClass.Conversation conversation = (ConversationOuterClass.Conversation) obj;
    ARouter.getInstance().build("/main/conversation")
        .withParcelable("CONVERSATION_PARCELABLE",
            new ConversationParcelable(conversation)).navigation();
    return Unit.INSTANCE;
  }

  public ConversationOpener(int size) {
    super(size);
  }
}
