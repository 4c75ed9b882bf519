package upload;

/** A file sent as blocks (the first resumable version): the context the server gave each block sent. */
public class BlockSource extends UploadSource {
    public final long length;
    public final int blockCount;
    public final ItemList blockContexts = new ItemList();

    public BlockSource(long length, int blockSize) {
        this.length = length;
        this.blockCount = (int) ((length + blockSize - 1) / blockSize);
    }

    @Override
    public long size() {
        return length;
    }

    public long totalSize() {
        return length;
    }

    @Override
    public boolean allBlocksDone() {
        return blockContexts.size() >= blockCount;
    }
}
