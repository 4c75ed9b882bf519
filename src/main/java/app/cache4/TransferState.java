package app.cache4;

/** How many bytes of an upload are sent. */
public class TransferState {
    public volatile long progress;
}
