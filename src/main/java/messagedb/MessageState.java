package messagedb;

/**
 * Delivery state of a message record. The code is what the message tables store in their state
 * column; the ordinals are the ones SubTextView's switch map expects (send 1, ack 2, read 4).
 */
public enum MessageState {
    STATE_NONE(0),
    STATE_SEND(1),
    STATE_ACK(2),
    STATE_RECEIPT(3),
    STATE_READ(4);

    public final int code;
    public final int value;

    MessageState(int code) {
        this.code = code;
        this.value = code;
    }
}
