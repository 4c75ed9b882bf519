package app.session;

/** The state of a session; canceled marks one its owner gave up on. */
public final class SessionState {
    public static final SessionState IDLE = new SessionState("IDLE");

    public final String name;
    public volatile boolean canceled;

    public SessionState(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
