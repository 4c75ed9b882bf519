/*
 * A WebView that shows load progress either as a thin horizontal bar added as a child or, after
 * setNativeLoading, as a LoadingDialog while the web view itself stays invisible. The constructor
 * installs an inner chrome client on the superclass. The public setWebChromeClient only stores the
 * caller's client as a delegate, and the inner client forwards alerts, progress, titles and
 * file-chooser requests to it. setNativeLoading must run before loadUrl so that show has an
 * activity for the dialog; progress reaching 100 then closes the dialog and reveals the view.
 */
package com.ixtalio.qzhuli.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.ixtalio.qzhuli.R;

import app.dialog3.LoadingDialog;
import threads.MainThread;

public class ProgressWebView extends WebView {
    private static final String TAG = "ProgressWebView";
    private ProgressBar mProgressBar;
    private LoadingDialog mLoadingDlg;
    private Activity mAct;
    private boolean mNativeLoading = false;
    private android.webkit.WebChromeClient mChromeClient;
    private static Context getFixdsContext(Context self) { return self; }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(getFixdsContext(context), attrs);
        // Any failure while building the bar or installing the client is caught and ignored, so
        // construction itself does not throw.
        try {
            mProgressBar = new ProgressBar(context, null,
                    android.R.attr.progressBarStyleHorizontal);
            mProgressBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 8));
            Drawable drawable = context.getResources().getDrawable(R.drawable.progress_bar);
            mProgressBar.setProgressDrawable(drawable);
            // mNativeLoading is still false here, because setNativeLoading can only be called
            // after construction, so the bar is always added.
            if (!mNativeLoading) {
                addView(mProgressBar);
            }
            // This goes to super directly because the overridden setWebChromeClient only records a
            // delegate, while this inner client drives the progress UI.
            super.setWebChromeClient(new WebChromeClient());
        }
        catch (Throwable e) {
        }
    }

    /**
     * Dismisses and drops the dialog so that the next show builds a new one; it does nothing when
     * no dialog exists.
     */
    public void hide() {
        if (mLoadingDlg != null) {
            mLoadingDlg.hide();
            mLoadingDlg = null;
        }
    }

    @Override
    public void loadUrl(String url) {
        // In dialog mode the view is hidden until onProgressChanged reaches 100, so a half-loaded
        // page is not shown.
        if (mNativeLoading) {
            show();
            this.setVisibility(View.INVISIBLE);
        }
        super.loadUrl(url);
    }

    /**
     * Switches progress display to the dialog; act is the activity that show later hands to
     * LoadingDialog.
     */
    public void setNativeLoading(Activity act) {
        mNativeLoading = true;
        mAct = act;
    }

    @Override
    public void setWebChromeClient(android.webkit.WebChromeClient client) {
        // Keeps the inner client in place and stores the caller's client for forwarding, so
        // progress handling keeps working whatever client is set.
        mChromeClient = client;
    }

    public void show() {
        // The null check makes repeated loadUrl calls reuse one dialog instead of stacking new
        // ones.
        if (mLoadingDlg == null) {
            mLoadingDlg = new LoadingDialog(mAct);
            mLoadingDlg.showMessage(null);
        }
    }

    /**
     * Each override calls the stored delegate when one is set and otherwise falls back to the
     * default behavior; only onProgressChanged adds its own work.
     */
    public class WebChromeClient extends android.webkit.WebChromeClient {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            if (getChromeClient(ProgressWebView.this) != null) {
                return getChromeClient(ProgressWebView.this).onJsAlert(view, url, message, result);
            }
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (getChromeClient(ProgressWebView.this) != null) {
                getChromeClient(ProgressWebView.this).onProgressChanged(view, newProgress);
            }
            if (getNativeLoading(ProgressWebView.this)) {
                // In dialog mode, any value of 100 or more closes the dialog. Then, 100 ms later
                // on the main thread, the view becomes visible and the bar is hidden.
                if (newProgress >= 100) {
                    Log.e(TAG, "" + newProgress);
                    ProgressWebView.this.hide();
                    MainThread.postDelayed(new Runnable() {
                        public void run() {
                            ProgressWebView.this.setVisibility(View.VISIBLE);
                            getProgressBar(ProgressWebView.this).setVisibility(View.GONE);
                        }
                    }, 100L);
                }
            } else {
                // In bar mode, exactly 100 hides the bar. Any other value re-shows a hidden bar
                // and sets its level, so a later load brings it back; for example, 100 hides it,
                // and then 10 on the next page shows it at 10.
                if (newProgress == 100) {
                    getProgressBar(ProgressWebView.this).setVisibility(GONE);
                } else {
                    if (getProgressBar(ProgressWebView.this).getVisibility() == GONE)
                        getProgressBar(ProgressWebView.this).setVisibility(VISIBLE);
                    getProgressBar(ProgressWebView.this).setProgress(newProgress);
                }
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (getChromeClient(ProgressWebView.this) != null) {
                getChromeClient(ProgressWebView.this).onReceivedTitle(view, title);
            }
        }

        @Override
        public boolean onShowFileChooser(
                WebView webView, ValueCallback<Uri[]> filePathCallback,
                WebChromeClient.FileChooserParams fileChooserParams) {
            if (getChromeClient(ProgressWebView.this) != null) {
                return getChromeClient(ProgressWebView.this).onShowFileChooser(webView, filePathCallback, fileChooserParams);
            }
            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }
    }

    /**
     * These static accessors let the inner client read the outer instance's private state.
     */
    public static boolean getNativeLoading(ProgressWebView self) {
        return self.mNativeLoading;
    }

    public static android.webkit.WebChromeClient getChromeClient(ProgressWebView self) {
        return self.mChromeClient;
    }

    public static ProgressBar getProgressBar(ProgressWebView self) {
        return self . mProgressBar;
    }
}
