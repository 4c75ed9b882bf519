package app.push.parser;

/** Stand-in for a phone maker's push SDK (not served, and its push service is not on this machine): reads one kind of message from an intent; type 0 reads notification commands, others transmitted messages. */
public final class MessageParser {
    public final int type;

    public MessageParser(int type) {
        this.type = type;
    }
}
