package upload;

import app.cache4.PartInfo;

/** A file sent as parts (the second resumable version): the upload id and the parts. */
public class PartSource extends UploadSource {
    public final long length;
    public String uploadId;
    public final ItemList parts = new ItemList();

    public PartSource(long length) {
        this.length = length;
    }

    @Override
    public long size() {
        return length;
    }

    @Override
    public boolean allBlocksDone() {
        for (Object part : parts) {
            if (((PartInfo) part).state != 4) {
                return false;
            }
        }
        return true;
    }
}
