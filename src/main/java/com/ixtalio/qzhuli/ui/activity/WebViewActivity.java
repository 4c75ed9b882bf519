/*
 * Hosts one web page in a ProgressWebView. onCreate binds the views, reads the URL and title from
 * the launching Intent, configures the WebView and its user agent, and registers the NativeApi
 * bridge when the registry lacks it. It then attaches clients that share fileChooserHolder and
 * loads the URL. onActivityResult treats that holder's primary slot as the pending file-chooser
 * callback. Back presses step through the WebView history before the screen closes, and the URL is
 * saved and restored under the same key used for the Intent extra.
 */
package com.ixtalio.qzhuli.ui.activity;

import app.dialog.ClickDispatcher;

import app.util.ViewFinder;

import app.tordalin.ClassActionDetails;
import app.tordalin.ClassAction;

import app.log.PushUtils;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixtalio.qzhuli.R;
import com.ixtalio.qzhuli.ui.widget.KStatusBarView;
import com.ixtalio.qzhuli.ui.widget.ProgressWebView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.utils.TextUtils;
import com.shooter.financial.bridge.NativeApi;

import app.teen.Stores;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;

import app.base.BaseActivity;

import app.bridge.WebBridgeRegistry;

import app.core3.TaggedHolder;

import app.web.WebChromeState;

@Route(path = "/main/web_view_activity")
public final class WebViewActivity extends BaseActivity {
    /** The value the listeners read when they touch this screen's class (the static the class held). */
    public static final int DEFAULT_VALUE = 0;

  public static final int DEFAULT_MODE;

  static {
    DEFAULT_MODE = 0;
  }

  /**
   * Replaced in onCreate by the Intent's title extra, or by a fixed fallback when that extra is
   * missing or empty.
   */
  public String title = "";

  /**
   * Set from the Intent extra in onCreate or from the saved bundle in onRestoreInstanceState;
   * stays null if neither supplies it.
   */
  public String url;

  /**
   * Read back later with primary as the status bar and secondary as the web view.
   */
  public TaggedHolder binding;
  public ProgressWebView webView;
  /**
   * Its primary slot is read in onActivityResult as the pending file-chooser ValueCallback, and
   * its secondary slot gets a WebChromeState in onCreate.
   */
  public TaggedHolder fileChooserHolder;

  /**
   * Always true, so onBackPressed consults the WebView history first.
   */
  public final boolean webBackEnabled = true;

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {

    // result of the WebView file chooser
    if (requestCode == 5173) {
      // With no pending callback the method returns here, so super.onActivityResult is skipped for
      // this request code.
      if (fileChooserHolder.primary == null) {
        return;
      }
      ((ValueCallback) fileChooserHolder.primary).onReceiveValue(
          WebChromeClient.FileChooserParams.parseResult(resultCode, data));
      // Cleared so that a second result for the same code returns early instead of answering the
      // callback again.
      fileChooserHolder.primary = null;
    }

    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public final void onBackPressed() {
    if (webBackEnabled && webView.canGoBack()) {
      webView.goBack();
    } else {
      super.onBackPressed();
      finish();
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    View view = getLayoutInflater().inflate(
        R.layout.activity_webview, null, false);
    // i always holds the ID being checked, so the exception at the end names the first view that
    // was missing.
    int i = R.id.iv_back;
    // The back icon is only checked for presence and is never kept.
    if ((ImageView) ViewFinder.findView(i, view) != null) {
      i = R.id.statusBarView;
      KStatusBarView statusBar = (KStatusBarView) ViewFinder.findView(i, view);
      if (statusBar != null) {
        i = R.id.webView;
        ProgressWebView webView = (ProgressWebView) ViewFinder.findView(i, view);
        if (webView != null) {
          RelativeLayout root = (RelativeLayout) view;
          // The status bar and web view passed here are later read back as binding.primary and
          // binding.secondary.
          binding = new TaggedHolder(root, statusBar, webView, 4);
          setContentView(root);
          Intent intent = getIntent();
          // The key spelling "web_vew_url" must match the callers and the saved-state key.
          if (intent.hasExtra("web_vew_url")) {
            url = intent.getStringExtra("web_vew_url");
            PushUtils.logAndReport("WebViewActivity", "url:" + url);
          }
          title = intent.getStringExtra("web_vew_title");
          if (TextUtils.isEmpty(title)) {
            title = "助理";
          }
          // binding was just assigned, so this always takes the inflated web view.
          this.webView = binding != null ? (ProgressWebView) binding.secondary : null;
          // This same holder goes to both clients below, so they and onActivityResult share one
          // pending-callback slot.
          this.fileChooserHolder = new TaggedHolder(6, false);
          if (webView != null) {
            TaggedHolder taggedHolder = fileChooserHolder;
            taggedHolder.secondary = new WebChromeState();
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setBuiltInZoomControls(false);
            webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            webView.setVerticalScrollBarEnabled(true);
            webView.setHorizontalScrollBarEnabled(false);
            webView.getSettings().setBlockNetworkImage(false);
            webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
            // 0 is WebSettings.MIXED_CONTENT_ALWAYS_ALLOW.
            webView.getSettings().setMixedContentMode(0);
            WebView.enableSlowWholeDocumentDraw();
            // For example, with versionName "1.2.3" and version code 45 the agent ends in "
            // Q_ZHU_LI/1.2.3 Ver/45"; "0.0" replaces the name if no package info is found.
            String userAgent = webView.getSettings().getUserAgentString() + " Q_ZHU_LI/";
            PackageInfo packageInfo = com.bumptech.glide.AppPackageInfo.getPackageInfo(this, "com.ixtalio.qzhuli");
            String newUA = userAgent + (packageInfo != null ? packageInfo.versionName : "0.0");
            newUA += " Ver/" + com.bumptech.glide.AppPackageInfo.getVersionCode(this);
            webView.getSettings().setUserAgentString(newUA);

            // Remote debugging of web contents is switched on only in the dev environment.
            if (Stores.DEFAULT.isDevEnv()) {
              WebView.setWebContentsDebuggingEnabled(true);
            }
            webView.getSettings().setDomStorageEnabled(true);
            // The registry check means the bridge is built only once while the key is present;
            // overloaded public methods share one name key, so only the last one listed is kept.
            if (!WebBridgeRegistry.objects.containsKey("NativeApi")) {
              try {
                HashMap hashMap = new HashMap();
                Method[] methods = NativeApi.class.getDeclaredMethods();
                for (Method method : methods) {
                  if (Modifier.isPublic(method.getModifiers())) {
                    hashMap.put(method.getName(), method);
                  }
                }
                // The method map is stored before the instance is created, and any exception from
                // either step is only printed.
                WebBridgeRegistry.objects.put("NativeApi", hashMap);
                WebBridgeRegistry.instances.put("NativeApi", NativeApi.class.newInstance());
                // The action names are filled only when the map is empty, mapping ids 1, 2 and 3
                // to fixed handler names.
                if (WebBridgeRegistry.actionNames.isEmpty()) {
                  WebBridgeRegistry.actionNames.put(Integer.valueOf(1), "onOpenWebView");
                  WebBridgeRegistry.actionNames.put(Integer.valueOf(2), "onWeChat");
                  WebBridgeRegistry.actionNames.put(Integer.valueOf(3), "onQuit");
                }
              } catch (Exception e) {
                e.printStackTrace();
              }
            }

            webView.setWebChromeClient(new ClassActionDetails(taggedHolder));
            webView.setWebViewClient(new ClassAction(taggedHolder, webView));
            webView.setLongClickable(true);
          }
          PushUtils.logAndReport("WebViewActivity", "initUi end");
          intent = getIntent();
          if (intent == null) {
            finish();
          } else {
            if (intent.hasExtra("web_vew_url")) {
              // The page is loaded only when the Intent carried the URL extra.
              webView.loadUrl(url);
            }
            PushUtils.logAndReport("WebViewActivity", "init date end");
          }
          // The title is applied both through initMine and through setTextContent.
          KStatusBarView statusBar2 = binding != null ? (KStatusBarView) binding.primary : null;
          if (statusBar2 != null) {
            statusBar2.initMine(R.drawable.icon_more, title, "");
          }
          if (statusBar2 != null) {
            statusBar2.setTextContent(title);
          }
          if (statusBar2 != null) {
            statusBar2.setLeftClickListener(new ClickDispatcher(15, this));
          }
          setLightStatusBar(false);
          return;
        }
      }
    }
    // Reached when any required view is absent; resourceName is the name of ID i.
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (webView != null) {
      webView.destroy();
    }
  }

  @Override
  public final void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    // Overwrites the url taken from the Intent with the saved value, which can be null.
    url = savedInstanceState.getString("web_vew_url");
    Log.e("WebViewActivity", "onRestoreInstanceState get ");
    Log.e("WebViewActivity", "onRestoreInstanceState " + url);
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putString("web_vew_url", url);
    Log.e("WebViewActivity", "onSaveInstanceState " + url);
  }
}
