package androidx.appcompat.widget;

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
 * Not appcompat: one of the app's merged classes that the build moved into this package. Each role
 * keeps its parts in the same untyped fields, and callers cast them.
 * Card binding (chat cards, conversation rows): for__3 the icon or row root, if__3 the title, goto__3
 * the description or source label, else__2 the image, try__3 / new__3 / case__3 the three buttons
 * (a row: new__3 the avatar, case__3 the name).
 * The upload client's request transaction: else__2 its request record (what it asks for), case__3
 * its user agent, try__3 its token, new__3 its upload options, if__3 the key, goto__3 the region
 * request that sends it. That region request: new__3 its region, goto__3 the metrics of the
 * request on its way; it tries its hosts in turn while the retry filter asks for another.
 */
public class x0_2 {
    public Object for__3;
    public Object if__3;
    public Object goto__3;
    public Object else__2;
    public Object try__3;
    public Object new__3;
    public Object case__3;

    public x0_2(Object icon, Object button, Object button1, Object button2, Object title, Object image, Object description) {
        this.for__3 = icon;
        this.try__3 = button;
        this.new__3 = button1;
        this.case__3 = button2;
        this.if__3 = title;
        this.else__2 = image;
        this.goto__3 = description;
    }

    private static final String USER_AGENT = "UploadClient/8.8.0 (Android " + Build.VERSION.RELEASE + ")";

    private List<String> hosts;
    private int nextHost;

    /** A transaction over fixed hosts (the upload client's server and user config queries). */
    public x0_2(List hosts, UpdateHelper token) {
        this(null, null, hosts, null, token);
    }

    public x0_2(PageConfig config, CameraRegistry options, List hosts, String regionId, UpdateHelper token) {
        this.else__2 = new PageRecord();
        ((PageRecord) this.else__2).key = regionId;
        this.case__3 = USER_AGENT;
        this.try__3 = token;
        this.new__3 = options;
        x0_2 region = new x0_2(hosts);
        region.new__3 = new PageState(config);
        this.goto__3 = region;
    }

    private x0_2(List hosts) {
        this.hosts = hosts == null ? new ArrayList<String>() : new ArrayList<String>(hosts);
    }

    /**
     * The camera factory role (TaggedHolder.addCameras): case__3 lists the camera ids, new__3 maps
     * each id to its camera; an id without one is unavailable.
     */
    public Object new__3(String cameraId) throws app.camera.ActivateAssistantInfoResultAction {
        Object camera = new__3 instanceof Map ? ((Map) new__3).get(cameraId) : null;
        if (camera == null) {
            throw new app.camera.ActivateAssistantInfoResultAction("Camera " + cameraId + " is unavailable");
        }
        return camera;
    }

    /** The key of a multipart upload as its object path has it: "~" for none. */
    public static String break__3(String key) {
        return key == null ? "~" : UrlSafeBase64.encode(key);
    }

    /** The host to try after failed (the first one for null), or null when every host was tried. */
    public synchronized PageRecord case__3(PageRecord failed) {
        if (failed == null) {
            nextHost = 0;
        }
        if (hosts == null || nextHost >= hosts.size()) {
            return null;
        }
        String host = hosts.get(nextHost++);
        return new PageRecord(host, host, null, null, null);
    }

    public void this__3(String path, boolean async, byte[] body, Map headers, SkipFilter retry, Object progress, Object complete) {
        goto__3(case__3(null), path, async, body, headers, body == null ? "GET" : "POST", retry, progress, complete);
    }

    /** Sends the request to server, then to the next hosts while it fails and retry asks for another. */
    public void goto__3(PageRecord server, String path, boolean async, byte[] body, Map headers, String method, SkipFilter retry, Object progress, Object complete) {
        UploadMetrics metrics = this.goto__3 instanceof UploadMetrics ? (UploadMetrics) this.goto__3 : new UploadMetrics(this.new__3);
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
            if (!info.isOK() && info.couldRetry() && retry != null && retry.shouldSkip(info, json) && (next = case__3(server)) != null) {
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
    public void if__3(ResponseInfo info, UploadMetrics metrics, JSONObject json, ActionDispatcher handler) {
        handler.onResponseJson(info, metrics, json);
    }

    public void if__3(ResponseInfo info, UploadMetrics metrics, JSONObject json, CameraExecutorTask handler) {
        handler.complete(info, metrics, json);
    }

    public void if__3(ResponseInfo info, UploadMetrics metrics, JSONObject json, MessageDispatcher handler) {
        handler.onUploadComplete(info, metrics, json);
    }

    public void if__3(ResponseInfo info, UploadMetrics metrics, JSONObject json, CacheEntryTask handler) {
        handler.complete(info, metrics, json);
    }

    public void if__3(ResponseInfo info, UploadMetrics metrics, JSONObject json, UpdateHelper handler) {
        handler.onResponse(info, metrics, json);
    }

    public void if__3(ResponseInfo info, UploadMetrics metrics, JSONObject json, TaskHolder handler) {
        handler.applyServerConfig(info, metrics, json);
    }

    public void if__3(ResponseInfo info, UploadMetrics metrics, JSONObject json, QueryHolder handler) {
        handler.complete(info, metrics, json);
    }
}
