package messagedb;

import app.message.ConversationTimeComparator;

import com.zenranor.im.core.ConversationOuterClass;

import java.util.Comparator;

/** The conversation list's order: latest last_time first, as ConversationTimeComparator decides. */
public final class ConversationComparator implements Comparator<ConversationOuterClass.Conversation> {
    @Override
    public int compare(ConversationOuterClass.Conversation a, ConversationOuterClass.Conversation b) {
        return ConversationTimeComparator.compareByLastTime(a, b);
    }
}
