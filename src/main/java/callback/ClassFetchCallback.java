package callback;

/** Marks a screen that class data fetched for it is handed back to (the chat screen). */
public interface ClassFetchCallback extends app.tordalin.ChatHost {
}
