package listener;

/** Hears the search box's keyword as it is typed (MessageDispatcher of the search screens). */
public interface KeywordListener {
    void updateSearchQuery(String keyword);
}
