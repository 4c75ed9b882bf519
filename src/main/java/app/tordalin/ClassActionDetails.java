package app.tordalin;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.util.Log;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.Map;

import app.bridge.WebBridgeRegistry;
import app.core2.ApiUrls;
import app.core3.TaggedHolder;
import app.web.WebChromeState;

/**
 * The web screen's chrome client. holder.primary keeps the page's pending file chooser callback
 * (WebViewActivity answers it on request 5173), holder.secondary the page's title and progress.
 * An alert whose text is {"action": n, "data": {...}} on one of the app's pages is a call into the web page bridge:
 * action n names a NativeApi method (WebBridgeRegistry.actionNames), called with the view and data.
 */
public final class ClassActionDetails extends WebChromeClient {
    public final TaggedHolder holder;

    public ClassActionDetails(TaggedHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // Only the app's own pages, under the web base URL, may call into the bridge.
        if (url == null || !url.startsWith(ApiUrls.getWebBaseUrl())) {
            return false;
        }
        JSONObject call;
        try {
            call = new JSONObject(message);
        } catch (JSONException e) {
            return false;
        }
        String name = WebBridgeRegistry.actionNames.get(call.optInt("action", -1));
        Object methods = WebBridgeRegistry.objects.get("NativeApi");
        Method method = name != null && methods != null ? (Method) ((Map) methods).get(name) : null;
        if (method == null) {
            return false;
        }
        try {
            JSONObject data = call.optJSONObject("data");
            method.invoke(WebBridgeRegistry.instances.get("NativeApi"), view, data != null ? data : new JSONObject());
        } catch (ReflectiveOperationException e) {
            Log.e("WebViewActivity", "bridge call " + name + " failed", e);
        }
        result.confirm();
        return true;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        ((WebChromeState) holder.secondary).progress = newProgress;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        ((WebChromeState) holder.secondary).title = title;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        if (holder.primary != null) {
            ((ValueCallback) holder.primary).onReceiveValue(null);
        }
        holder.primary = filePathCallback;
        try {
            ((Activity) webView.getContext()).startActivityForResult(fileChooserParams.createIntent(), 5173);
        } catch (ActivityNotFoundException e) {
            holder.primary = null;
            filePathCallback.onReceiveValue(null);
        }
        return true;
    }
}
