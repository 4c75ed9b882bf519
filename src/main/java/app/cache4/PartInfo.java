package app.cache4;

/**
 * One part of a multipart upload: its number (from 0), where it starts in the file, its state
 * (4: uploaded) and the etag the server gave it.
 */
public class PartInfo {
    public final int number;
    public long offset;
    public int state;
    public String etag;

    public PartInfo(int number, long offset) {
        this.number = number;
        this.offset = offset;
    }
}
