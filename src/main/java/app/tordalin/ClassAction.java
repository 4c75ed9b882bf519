package app.tordalin;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.core3.TaggedHolder;

/**
 * The web screen's page client: web links load in the page; other schemes (tel:, mailto:, an
 * app's own scheme) go to the app that handles them, and are dropped when none does.
 */
public final class ClassAction extends WebViewClient {
    public final TaggedHolder holder;
    public final WebView webView;

    public ClassAction(TaggedHolder holder, WebView webView) {
        this.holder = holder;
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            return false;
        }
        try {
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            // nothing handles it
        }
        return true;
    }
}
