package event;

/**
 * EventBus payload that tells the screens what changed; subscribers act on its type code.
 */
public final class MessageEvent {
    public final int type;

    public MessageEvent(int type) {
        this.type = type;
    }
}
