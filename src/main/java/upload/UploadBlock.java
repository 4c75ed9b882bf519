package upload;

/** A block of a resumable upload: where it starts and its size. */
public class UploadBlock {
    public final long offset;
    public final int size;

    public UploadBlock(long offset, int size) {
        this.offset = offset;
        this.size = size;
    }
}
