package app.cache4;

import java.io.IOException;

/** One of the workers of a resumable upload: reads the chunks it takes, until none is left or a read fails. */
public class DownloadWorker implements Runnable {
    public final BaseDownloader owner;

    public DownloadWorker(BaseDownloader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        long offset;
        while ((offset = owner.nextChunk()) >= 0) {
            try {
                owner.chunkRead(offset, owner.source.read(owner.config.chunkSize, offset));
            } catch (IOException e) {
                owner.chunkFailed(offset, e);
                return;
            }
        }
    }
}
