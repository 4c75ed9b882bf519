package messagedb;

import com.zenranor.im.core.MsgOuterClass;

/** One message of a conversation's list with its delivery state; retries is 1 once the peer has read it. */
public final class MessageRecord {
    public final MessageState state;
    public final MsgOuterClass.Msg msg;
    public int retries;
    public final boolean blocked;
    public final String blockMessage;

    public MessageRecord(MessageState state, MsgOuterClass.Msg msg, int retries, boolean blocked, String blockMessage) {
        this.state = state;
        this.msg = msg;
        this.retries = retries;
        this.blocked = blocked;
        this.blockMessage = blockMessage;
    }

    /** blockMessage, under the name the chat list reads */
    public String getBlockReason() {
        return blockMessage;
    }
}
