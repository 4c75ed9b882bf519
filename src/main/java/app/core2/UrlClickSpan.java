/*
 * Clickable span wrapping a URLSpan. A click opens the in-app web view route with the span's URL
 * and a title chosen from that URL, and the link is drawn without an underline.
 */
package app.core2;

public final class UrlClickSpan extends android.text.style.ClickableSpan {
    public final android.text.style.URLSpan urlSpan;

    public UrlClickSpan(android.text.style.URLSpan uRLSpan) {
        super();
        this.urlSpan = uRLSpan;
    }

    @Override
    public void onClick(android.view.View widget) {
        android.text.style.URLSpan span = this.urlSpan;
        // A URL containing terms.html gets the user agreement title, one containing privacy gets
        // the privacy policy title, and any other URL gets the app name.
        String title = span.getURL().contains("terms.html") ? "用户协议"
                : span.getURL().contains("privacy") ? "隐私政策" : "Q助理";
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/main/web_view_activity").withString("web_vew_title", title)
                .withString("web_vew_url", span.getURL()).navigation();
    }

    @Override
    public final void updateDrawState(android.text.TextPaint ds) {
        // Since super is not called, the default link colour is not applied either; only the
        // underline is switched off.
        ds.setUnderlineText(false);
    }
}
