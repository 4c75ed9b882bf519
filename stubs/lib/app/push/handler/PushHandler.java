package app.push.handler;

/** Stand-in for a phone maker's push SDK (not served, and its push service is not on this machine): handles one kind of parsed message; type 0 takes notification commands, others transmitted messages. */
public final class PushHandler {
    public final int type;

    public PushHandler(int type) {
        this.type = type;
    }
}
