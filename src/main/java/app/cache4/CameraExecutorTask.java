package app.cache4;

import app.logging.LogRecord;
import app.response.ResponseInfo;

import metrics.UploadMetrics;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.Config;
import app.log.ConfigManager;
import app.log.UserConfig;

import java.util.concurrent.ArrayBlockingQueue;

/**
 * A merged task whose kind picks its role:
 * 2 the upload client's user-config handler (target: the config manager),
 * 3 the completion of the user-config query, handing its result to the kind-2 handler in target,
 * 4 a future transform (target: what the transform hands the input to),
 * 11 the media service's message owner (target: the MediaBrowserServiceCompat),
 * 21 the log queue (holder: the TaskHolder whose target is the ArrayBlockingQueue of records),
 * and, made from a config, the upload manager of the Qiniu-like client (config).
 */
public final class CameraExecutorTask implements androidx.arch.core.util.Function {
    public final int kind;
    public Object target;
    public Object holder;
    public Object config;
    // Kind 21: whether a full queue makes the caller wait for room instead of dropping the record.
    public boolean blocking;

    public CameraExecutorTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public CameraExecutorTask(int kind, boolean blocking) {
        this.kind = kind;
        this.blocking = blocking;
    }

    public CameraExecutorTask(PageConfig config) {
        this.kind = 0;
        this.config = config;
    }

    /**
     * Kind 21: queues one record for the log writer thread. Nothing is queued while the log manager
     * has no queue (not started, or shut down).
     */
    public void enqueue(int level, String tag, String message) throws InterruptedException {
        ArrayBlockingQueue queue = (ArrayBlockingQueue) ((TaskHolder) holder).target;
        if (queue == null) {
            return;
        }
        LogRecord record = new LogRecord();
        record.level = level;
        record.tag = tag;
        record.message = message;
        if (blocking) {
            queue.put(record);
        } else {
            queue.offer(record);
        }
    }

    /** Kind 4: the transform's step, handed on to target. */
    @Override
    public Object apply(Object input) {
        return ((androidx.arch.core.util.Function) target).apply(input);
    }

    /**
     * The answer of the user-config query: kind 3 hands it to the kind-2 handler in target (the
     * config manager), which caches it as "ServerUserConfig" and takes the switches it carries
     * (absent ones stay as they are).
     */
    public void complete(ResponseInfo info, UploadMetrics metrics, JSONObject body) {
        if (kind == 3) {
            ((CameraExecutorTask) target).complete(info, metrics, body);
            return;
        }
        if (info == null || !info.isOK() || body == null) {
            return;
        }
        UserConfig config = new UserConfig(body);
        if (config.timestamp == 0) {
            config.timestamp = System.currentTimeMillis() / 1000;
            try {
                body.put("timestamp", config.timestamp);
            } catch (JSONException ignored) {
            }
        }
        ((Config) ((ConfigManager) target).cache.secondary).put("ServerUserConfig", config, true);
        if (config.enabledFlag != null) {
            CacheSettings.Flags.primaryFlag = config.enabledFlag;
        }
        if (config.secondaryFlag != null) {
            CacheSettings.Flags.secondaryFlag = config.secondaryFlag;
        }
    }
}
