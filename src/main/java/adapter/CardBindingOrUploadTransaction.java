package adapter;

import android.os.Build;

import app.cache3.PageState;
import app.cache4.CacheEntryTask;
import app.cache4.CameraExecutorTask;
import app.cache4.PageConfig;
import app.cache4.QueryHolder;
import app.cache4.TaskHolder;
import app.callback.ActionDispatcher;
import app.callback.MessageDispatcher;
import app.conversation.UpdateHelper;
import app.core3.TaggedHolder;
import app.core4.MultiRoleHolder;
import app.databinding.CameraRegistry;
import app.filter.SkipFilter;
import app.pages.PageRecord;
import app.response.ResponseInfo;
import app.upload.UploadListener;
import app.upload.UploadTask;

import encoding.UrlSafeBase64;

import http.HttpRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import metrics.UploadMetrics;

import options.RequestOptions;

import org.json.JSONObject;

import upload.UploadCallback;

/**
 * The app's own merged class (the build had moved it into androidx.appcompat.widget). Each role
 * keeps its parts in the same untyped fields, and callers cast them.
 * Card binding (chat cards, conversation rows): icon the icon or row root, titleOrKey the title
 * (a row: its debug text), descriptionOrRegionRequest the description or source label (a row: its
 * last message), imageOrRequestRecord the image (a row: its time), firstButtonOrToken /
 * secondButtonOrOptions / thirdButtonOrUserAgent the three buttons (a class-join card: reject,
 * approve, status label; a row: the unread count, the avatar, the name).
 * The upload client's request transaction: imageOrRequestRecord its request record (what it asks
 * for), thirdButtonOrUserAgent its user agent, firstButtonOrToken its token, secondButtonOrOptions
 * its upload options, titleOrKey the key, descriptionOrRegionRequest the region request that sends
 * it. That region request: secondButtonOrOptions its region, descriptionOrRegionRequest the metrics
 * of the request on its way; it tries its hosts in turn while the retry filter asks for another.
 * The camera factory role: see getCamera. TaskHolder.buildConfig reads all seven fields as the
 * parts of a model bundle.
 */
public class CardBindingOrUploadTransaction {
    public Object icon;
    public Object titleOrKey;
    public Object descriptionOrRegionRequest;
    public Object imageOrRequestRecord;
    public Object firstButtonOrToken;
    public Object secondButtonOrOptions;
    public Object thirdButtonOrUserAgent;

    public CardBindingOrUploadTransaction(Object icon, Object button, Object button1, Object button2, Object title, Object image, Object description) {
        this.icon = icon;
        this.firstButtonOrToken = button;
        this.secondButtonOrOptions = button1;
        this.thirdButtonOrUserAgent = button2;
        this.titleOrKey = title;
        this.imageOrRequestRecord = image;
        this.descriptionOrRegionRequest = description;
    }

    private static final String USER_AGENT = "UploadClient/8.8.0 (Android " + Build.VERSION.RELEASE + ")";

    private List<String> hosts;
    private int nextHost;

    /** A transaction over fixed hosts (the upload client's server and user config queries). */
    public CardBindingOrUploadTransaction(List hosts, UpdateHelper token) {
        this(null, null, hosts, null, token);
    }

    public CardBindingOrUploadTransaction(PageConfig config, CameraRegistry options, List hosts, String regionId, UpdateHelper token) {
        this.imageOrRequestRecord = new PageRecord();
        ((PageRecord) this.imageOrRequestRecord).key = regionId;
        this.thirdButtonOrUserAgent = USER_AGENT;
        this.firstButtonOrToken = token;
        this.secondButtonOrOptions = options;
        CardBindingOrUploadTransaction region = new CardBindingOrUploadTransaction(hosts);
        region.secondButtonOrOptions = new PageState(config);
        this.descriptionOrRegionRequest = region;
    }

    private CardBindingOrUploadTransaction(List hosts) {
        this.hosts = hosts == null ? new ArrayList<String>() : new ArrayList<String>(hosts);
    }

    /**
     * The camera factory role (TaggedHolder.addCameras): thirdButtonOrUserAgent lists the camera
     * ids, secondButtonOrOptions maps each id to its camera; an id without one is unavailable.
     */
    public Object getCamera(String cameraId) throws app.camera.ActivateAssistantInfoResultAction {
        Object camera = secondButtonOrOptions instanceof Map ? ((Map) secondButtonOrOptions).get(cameraId) : null;
        if (camera == null) {
            throw new app.camera.ActivateAssistantInfoResultAction("Camera " + cameraId + " is unavailable");
        }
        return camera;
    }

    /** The key of a multipart upload as its object path has it: "~" for none. */
    public static String encodeObjectKey(String key) {
        return key == null ? "~" : UrlSafeBase64.encode(key);
    }

    /** The host to try after failed (the first one for null), or null when every host was tried. */
    public synchronized PageRecord nextServer(PageRecord failed) {
        if (failed == null) {
            nextHost = 0;
        }
        if (hosts == null || nextHost >= hosts.size()) {
            return null;
        }
        String host = hosts.get(nextHost++);
        return new PageRecord(host, host, null, null, null);
    }

    public void request(String path, boolean async, byte[] body, Map headers, SkipFilter retry, Object progress, Object complete) {
        requestFrom(nextServer(null), path, async, body, headers, body == null ? "GET" : "POST", retry, progress, complete);
    }

    /** Sends the request to server, then to the next hosts while it fails and retry asks for another. */
    public void requestFrom(PageRecord server, String path, boolean async, byte[] body, Map headers, String method, SkipFilter retry, Object progress, Object complete) {
        UploadMetrics metrics = this.descriptionOrRegionRequest instanceof UploadMetrics ? (UploadMetrics) this.descriptionOrRegionRequest : new UploadMetrics(this.secondButtonOrOptions);
        if (metrics.startDate == null) {
            metrics.start();
        }
        send(server, path, body, headers, method, retry, progress, complete, metrics);
    }

    private void send(PageRecord server, String path, byte[] body, Map headers, String method, SkipFilter retry, Object progress, Object complete, UploadMetrics metrics) {
        if (server == null) {
            metrics.end();
            finish(complete, ResponseInfo.error(-1, "no host left to ask"), metrics, null);
            return;
        }
        String host = server.key;
        String url = (host.startsWith("http://") || host.startsWith("https://") ? host : "https://" + host) + path;
        HttpRequest request = new HttpRequest(url, method, headers, body, 10, 30, 30);
        new UploadTask().execute(request, new RequestOptions(server, true), progress, (info, stats, json) -> {
            metrics.add(stats);
            PageRecord next;
            if (!info.isOK() && info.couldRetry() && retry != null && retry.shouldSkip(info, json) && (next = nextServer(server)) != null) {
                send(next, path, body, headers, method, retry, progress, complete, metrics);
                return;
            }
            metrics.end();
            finish(complete, info, metrics, json);
        });
    }

    /** Tells the region request's completion handler, under the method its class has for it. */
    private static void finish(Object complete, ResponseInfo info, UploadMetrics metrics, JSONObject json) {
        if (complete instanceof TaggedHolder) {
            ((TaggedHolder) complete).dispatch(info, metrics, json);
        } else if (complete instanceof UploadListener) {
            ((UploadListener) complete).dispatchByKind(info, metrics, json);
        } else if (complete instanceof UploadCallback) {
            ((UploadCallback) complete).onUploadComplete(info, metrics, json);
        }
    }

    // The transaction's end: the answer goes to the handler the caller gave.
    public void complete(ResponseInfo info, UploadMetrics metrics, JSONObject json, ActionDispatcher handler) {
        handler.onResponseJson(info, metrics, json);
    }

    public void complete(ResponseInfo info, UploadMetrics metrics, JSONObject json, CameraExecutorTask handler) {
        handler.complete(info, metrics, json);
    }

    public void complete(ResponseInfo info, UploadMetrics metrics, JSONObject json, MessageDispatcher handler) {
        handler.onUploadComplete(info, metrics, json);
    }

    public void complete(ResponseInfo info, UploadMetrics metrics, JSONObject json, CacheEntryTask handler) {
        handler.complete(info, metrics, json);
    }

    public void complete(ResponseInfo info, UploadMetrics metrics, JSONObject json, UpdateHelper handler) {
        handler.onResponse(info, metrics, json);
    }

    public void complete(ResponseInfo info, UploadMetrics metrics, JSONObject json, TaskHolder handler) {
        handler.applyServerConfig(info, metrics, json);
    }

    public void complete(ResponseInfo info, UploadMetrics metrics, JSONObject json, QueryHolder handler) {
        handler.complete(info, metrics, json);
    }
}
