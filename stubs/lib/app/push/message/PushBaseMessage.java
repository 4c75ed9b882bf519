package app.push.message;

/** Stand-in for a phone maker's push SDK (not served, and its push service is not on this machine): a parsed message; its type is the command number the intent carried. */
public abstract class PushBaseMessage {
    public abstract int getType();
}
