package upload;

/** What a resumable upload sends, cut in pieces: its size and whether every piece is sent. */
public abstract class UploadSource {
    public abstract long size();

    public abstract boolean allBlocksDone();
}
