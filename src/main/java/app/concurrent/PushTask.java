package app.concurrent;

/** The search-friends screen's event handler (SearchFriendsActivity.eventHandler): it keeps its screen. */
public final class PushTask {
    public final Object owner;

    public PushTask(Object owner) {
        this.owner = owner;
    }
}
