/*
 * Sorts conversations by the last_time in MessagePreview's conversationValues, looked up by
 * conversation id; a missing entry or missing last_time counts as 0, so such conversations come
 * after any with a positive time.
 */
package app.message;

import android.content.ContentValues;

import com.zenranor.im.core.ConversationOuterClass;

import kotlin.Lazy;

import java.util.Comparator;

// Orders conversations by descending last_time.
public final class ConversationTimeComparator implements Comparator {

    public static int compareByLastTime(ConversationOuterClass.Conversation conversation,
            ConversationOuterClass.Conversation conversation2) {
        Lazy instanceDelegate = MsgDataManager.instance;
        ContentValues byId = (ContentValues) MessagePreview.getInstance().conversationValues.get(conversation.getId());
        ContentValues byId2 = (ContentValues) MessagePreview.getInstance().conversationValues.get(conversation2.getId());
        Long asLong = (byId == null || byId.getAsLong("last_time") == null) ? Long.valueOf(0) : byId.getAsLong("last_time");
        Long asLong2 = (byId2 == null || byId2.getAsLong("last_time") == null) ? Long.valueOf(0) : byId2.getAsLong("last_time");
        // With last times 5 and 9 this returns 1, so the second, newer conversation sorts first;
        // equal times give 0.
        if (asLong2 > asLong) {
            return 1;
        }
        return (asLong2.equals(asLong) ? 0 : -1);
    }

    @Override
    public final boolean equals(Object other) {
        return false;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Anything other than a Conversation fails here with ClassCastException.
        return compareByLastTime((ConversationOuterClass.Conversation) obj, (ConversationOuterClass.Conversation) obj2);
    }

}
