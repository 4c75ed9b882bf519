/*
 * Downloads a URL into a file cache and hands the decoded image to a waiting view. run is the
 * Runnable entry point: it initializes the cache's mapped store if needed, hashes the URL to a key
 * and serializes work per key through RUNNING_LOCKS. If no usable cached file exists, downloadTo
 * streams the body into a .part file, resuming with a range header when bytes are already there,
 * and the cache commits it. Progress and cancellation go through progress, errors thrown inside
 * the try reach the listener, and the finally block always unlocks, drops the listener and removes
 * the key from ACTIVE_TASKS.
 */
package app.image

import android.net.Uri
import android.os.Build
import android.util.Log
import app.callback.MessageDispatcher
import kotlin.NotImplementedError
import app.databinding.CameraRegistry
import okhttp3.OkHttpClient.Builder as HttpClient
import okhttp3.OkHttpClient as PrivateSyncCoroutine
import app.image2.ProgressUpdater
import app.message.DiskCache
import app.message.FileCache
import app.message.MappedFileStore
import com.zenranor.im.ui.IMImageView
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import java.util.zip.GZIPInputStream

class DownloadTask(
    val url: String,
    val storage: FileCache,
    var listener: MessageDispatcher?,
    progressUpdater: ProgressUpdater
) : Runnable {

    /**
     * Holds the ProgressUpdater passed to the constructor; the also block adds it while progress
     * is being built.
     */
    val interceptors = ArrayList<ProgressUpdater>()
    val progress = ProgressReporter(this).also { interceptors.add(progressUpdater) }

    @Throws(IOException::class)
    fun downloadTo(sourceUrl: String, file: File) {
        val reporter = progress
        // The shared holder is created lazily under HttpClientHolder.lock with a 15-second connect
        // timeout, so concurrent first calls build only one instance.
        val h = synchronized(HttpClientHolder.lock) {
            HttpClientHolder.instance ?: HttpClientHolder().also {
                val client = HttpClient()
                client.connectTimeout(15L, TimeUnit.SECONDS)
                it.api = PrivateSyncCoroutine(client)
                HttpClientHolder.instance = it
            }
        }
        val client = PrivateSyncCoroutine(h.client())
        val req = CameraRegistry(12)
        val existingBytes = file.length()
        // Resume a partial download from where the existing file ends
        if (existingBytes > 0) {
            req.setHeader("range", "bytes=$existingBytes-")
        }
        req.setUrl(sourceUrl)
        req.setMethod("GET", null)

        val response = client.newCall(req.buildRequest()).execute()
        try {
            if (!response.isSuccessful) {
                throw IOException("HTTP " + response.code)
            }
            // Only a 206 reply continues the existing bytes; any other success replaces them.
            val resumeFrom = if (existingBytes > 0L && response.code == 206) existingBytes else 0L
            val inputStream = response.body!!.source().inputStream()
            // Append mode is used only when resuming; otherwise the file is truncated. For
            // example, a 1000-byte .part file with a 206 reply appends from byte 1000, while a 200
            // reply rewrites it from zero.
            val outputStream = FileOutputStream(file, resumeFrom > 0L)
            try {
                val contentLength = response.body!!.contentLength()
                // The expected total includes the resumed bytes: 1000 existing plus a
                // Content-Length of 500 gives 1500. An unknown length (-1) gives 0, which turns
                // off both the early stop and the final length check.
                var totalSize = if (contentLength >= 0L) contentLength + resumeFrom else 0L
                // The bytes read from a gzip stream no longer match Content-Length, so the total
                // is treated as unknown.
                if (inputStream is GZIPInputStream) {
                    totalSize = 0L
                }
                val buffer = ByteArray(4096)
                var downloaded = resumeFrom
                var count = inputStream.read(buffer)
                // Each pass writes what was read and reports progress. It then stops on reaching a
                // known total, throws if cancelled, or stops when read returned 0 or -1, before
                // reading again.
                while (true) {
                    if (count > 0) {
                        outputStream.write(buffer, 0, count)
                        downloaded += count
                        reporter.onProgress(downloaded, totalSize)
                    }
                    if (downloaded >= totalSize && totalSize > 0L) break
                    if (reporter.isCancelled()) {
                        throw DownloadCancelledException("cancelled")
                    }
                    if (count <= 0) break
                    count = inputStream.read(buffer)
                }
                // A short copy is logged and thrown, so the partial file is not committed.
                if (totalSize > 0 && downloaded != totalSize) {
                    Log.w(
                        "HttpClient",
                        "copy stream error: " + downloaded + "/" + totalSize
                    )
                    throw IOException("copy stream error: " + downloaded + "/" + totalSize)
                }
            } finally {
                outputStream.close()
                inputStream.close()
            }
        } finally {
            response.close()
        }
    }

    override fun run() {
        val storageRef = storage
        // A store without a buffer is initialized before any key lookup or file access below.
        if ((storageRef.store as MappedFileStore).buffer == null) {
            storageRef.initialize()
        }

        val urlKey = FileCache.hashKey(url)

        // One lock per key, so concurrent downloads of the same URL wait for each other
        val raceLock = ReentrantLock()
        // This throw sits outside the try, so below API 24 run exits with the error before any
        // lock is taken and the listener is not notified.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) throw NotImplementedError(
            "An operation is not implemented: VERSION.SDK_INT < N"
        )
        // Whichever task inserts first owns the entry; later tasks for the same key get that
        // existing lock and block on it until the first one unlocks.
        val existing = RUNNING_LOCKS.putIfAbsent(urlKey, raceLock)
        val activeLock = existing ?: raceLock

        activeLock.lock()
        try {
            var cachedFile = storageRef.fileFor(urlKey)
            // A zero-length cached file is removed from the disk cache while holding the cache's
            // lock.
            if (cachedFile.exists() && cachedFile.length() <= 0L) {
                synchronized(storageRef.lock) {
                    (storageRef.diskCache as DiskCache).remove(urlKey)
                }
            }
            if (!cachedFile.exists()) {
                val reporter = progress
                if (!reporter.isCancelled()) {
                    // The temporary name is the key in hex plus .part, so a later run for the same
                    // URL finds the partial bytes and downloadTo resumes from them; commit then
                    // returns the cached file for the key.
                    val tmpFile = File(
                        storageRef.directory as File,
                        java.lang.Long.toHexString(urlKey) + ".part"
                    )
                    downloadTo(url, tmpFile)
                    cachedFile = storageRef.commit(urlKey)
                } else {
                    throw DownloadCancelledException("cancelled")
                }
            }

            RUNNING_LOCKS.remove(urlKey)

            val reporter = progress
            // Cancellation is checked again after the download, so a cancelled task never touches
            // the view.
            if (reporter.isCancelled()) {
                throw DownloadCancelledException("cancelled")
            }
            listener?.let { dispatcher ->
                val imv = dispatcher.target as IMImageView
                val pu = imv.progress
                val pending = pu.view
                // The image is decoded only if the view's pending request still points at this
                // URI; a view that has moved to another URI is left unchanged, and pu.view is
                // cleared in both cases.
                if (pending != null && IMImageView.isSameUri(pu.uri, pending.currentUri)) {
                    pending.progress = null
                    pending.image = pending.decode(Uri.fromFile(cachedFile), true)
                }
                pu.view = null
            }
        } catch (t: Throwable) {
            // Any failure inside the try, including a cancellation thrown above, is reported to
            // the listener together with the URL.
            listener?.onDownloadFailed(url, t)
        } finally {
            activeLock.unlock()
            listener = null
            ACTIVE_TASKS.remove(urlKey)
        }
    }

    /**
     * RUNNING_LOCKS maps URL keys to the lock for that key. ACTIVE_TASKS uses the same keys, and
     * each run removes its own key at the end.
     */
    companion object {
        @JvmField
        val EXECUTOR: ExecutorService = Executors.newCachedThreadPool()

        @JvmField
        val RUNNING_LOCKS = ConcurrentHashMap<Long, ReentrantLock>()

        @JvmField
        val ACTIVE_TASKS = ConcurrentHashMap<Long, Any>()
    }
}
