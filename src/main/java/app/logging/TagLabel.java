package app.logging;

/**
 * EventBus payload naming the screen that posted it (the contacts permission note posts "ContactsFragment").
 */
public final class TagLabel {
    public final String tag;

    public TagLabel(String tag) {
        this.tag = tag;
    }
}
