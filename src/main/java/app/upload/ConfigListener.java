package app.upload;

/** Keeps the parts of a multipart upload: where a part starts, and which parts are done. */
public interface ConfigListener {
    void setOffsets(long offset, long length);

    boolean collectPart(Object part);
}
