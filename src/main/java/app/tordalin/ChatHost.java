package app.tordalin;

/** The chat screen the chat menu acts on (ConversationActivity, through callback.ClassFetchCallback). */
public interface ChatHost {
}
