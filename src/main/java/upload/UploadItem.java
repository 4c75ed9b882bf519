package upload;

import java.util.ArrayList;

/** A piece of a resumable upload with its blocks; the current one is the first not yet sent. */
public class UploadItem {
    public final ArrayList blocks = new ArrayList();
    public int sent;

    public UploadBlock currentBlock() {
        return sent < blocks.size() ? (UploadBlock) blocks.get(sent) : null;
    }
}
