/*
 * Downloader that does its work on one TaskThread. startWorkers wraps the given dispatcher, queues
 * three DownloadWorkers that all share this downloader, and then starts the thread.
 */
package app.cache4;

import app.callback.MessageDispatcher;
import app.conversation.UpdateHelper;
import app.context.Utils;
import app.databinding.DelayedTaskQueue;
import app.worker.TaskThread;

/**
 * 在工作线程上排入三个下载任务
 */
public final class PoolDownloader extends BaseDownloader {

    /**
     * A new pool replaces this one on every call to startWorkers.
     */
    public TaskThread pool;


    @Override
    public final void startWorkers(MessageDispatcher dispatcher) {
        Utils.toStringOrEmpty(taskKey);
        final var dispatcherProxy = new MessageDispatcher(26, dispatcher);
        pool = new TaskThread(dispatcherProxy);
        for (int i = 0; i < 3; i++) {
            TaskThread pool = this.pool;
            DownloadWorker worker = new DownloadWorker(this);
            // Workers are added while holding the pool's lock, and only if the pool has not been
            // stopped.
            synchronized (pool) {
                if (!pool.isStopped()) {
                    pool.tasks.add(worker);
                }
            }
        }
        // The thread starts after the loop, so all three workers are queued before start is
        // called.
        pool.start();
    }

    public PoolDownloader(CacheFile source, String sourceId, UpdateHelper ut, PageConfig conf, String name, DelayedTaskQueue queue) {
        super(source, sourceId, ut, conf, name, queue);
    }
}
