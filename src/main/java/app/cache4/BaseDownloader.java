package app.cache4;

import app.callback.MessageDispatcher;
import app.conversation.UpdateHelper;
import app.databinding.DelayedTaskQueue;

import java.util.concurrent.ConcurrentSkipListMap;

/**
 * A resumable upload of a file: its source, the source's id (for resuming), the token, the
 * settings, the key it is stored under and where its progress is recorded. startWorkers sends
 * its chunks.
 */
public abstract class BaseDownloader {
    public final CacheFile source;
    public final String sourceId;
    public final UpdateHelper token;
    public final PageConfig config;
    public final String taskKey;
    public final DelayedTaskQueue recorder;
    private long nextOffset;
    public final ConcurrentSkipListMap<Long, byte[]> chunks = new ConcurrentSkipListMap<>();
    public volatile Exception failure;

    protected BaseDownloader(CacheFile source, String sourceId, UpdateHelper token, PageConfig config, String taskKey, DelayedTaskQueue recorder) {
        this.source = source;
        this.sourceId = sourceId;
        this.token = token;
        this.config = config;
        this.taskKey = taskKey;
        this.recorder = recorder;
    }

    public abstract void startWorkers(MessageDispatcher dispatcher);

    /** The offset of the next chunk to send, or -1 when every chunk was handed out. */
    public synchronized long nextChunk() {
        long offset = nextOffset;
        if (offset >= source.file.length()) {
            return -1L;
        }
        nextOffset += config.chunkSize;
        return offset;
    }

    /** A worker read the chunk at offset: it waits here, by offset, to be sent. */
    protected void chunkRead(long offset, byte[] data) {
        chunks.put(offset, data);
    }

    protected void chunkFailed(long offset, Exception e) {
        failure = e;
    }
}
