package com.shooter.financial.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;

import org.json.JSONObject;

/**
 * Stand-in for the web page bridge SDK: the native actions a page of the web screen asks for
 * (WebViewActivity registers the public methods by name; app.tordalin.ClassActionDetails calls
 * them with the page's view and data).
 */
public class NativeApi {

    /** Opens another page in a new web screen: data {url, title}. */
    public void onOpenWebView(WebView view, JSONObject data) {
        ARouter.getInstance().build("/main/web_view_activity")
                .withString("web_vew_url", data.optString("url"))
                .withString("web_vew_title", data.optString("title"))
                .navigation(view.getContext());
    }

    /** Opens the messenger app, or says it is not installed. */
    public void onWeChat(WebView view, JSONObject data) {
        Context context = view.getContext();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (intent == null) {
            Toast.makeText(context, "未安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        context.startActivity(intent);
    }

    /** Closes the web screen. */
    public void onQuit(WebView view, JSONObject data) {
        Context context = view.getContext();
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
