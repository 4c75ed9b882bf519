package app.cache4;

import java.util.ArrayList;

/** A block of a resumable upload: its chunks (entries) and the context the server gave the block. */
public class CacheBatch {
    public final ArrayList entries = new ArrayList();
    public String header;
    public String footer;
}
