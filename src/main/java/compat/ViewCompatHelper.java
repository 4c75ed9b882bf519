package compat;

import android.view.KeyEvent;
import android.view.View;

import androidx.core.view.ContentInfoCompat.Builder;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import java.util.WeakHashMap;

/**
 * ViewCompat's static helpers as the app's merged copies of AndroidX code call them. The maps are
 * ViewCompat's per-view state, which the copies only read (the callers name it several ways); the
 * methods hand on to ViewCompat.
 */
public final class ViewCompatHelper {
    public static final WeakHashMap<View, Object> tagMap = new WeakHashMap<>();
    public static final WeakHashMap<View, Object> viewMap = tagMap;
    public static final WeakHashMap<View, Object> weakViews = tagMap;
    public static final WeakHashMap<View, Object> tagCache = tagMap;
    public static final WeakHashMap<View, Object> viewCache = tagMap;
    public static final WeakHashMap<View, Object> tags = tagMap;

    private ViewCompatHelper() {
    }

    public static ViewPropertyAnimatorCompat animate(View view) {
        return ViewCompat.animate(view);
    }

    /** Gives the view's unhandled-key listeners the event first; true when one consumed it. */
    public static boolean handleKeyEvent(View view, KeyEvent event) {
        return androidx.core.view.ViewCompatInternals.dispatchUnhandledKeyEventBeforeHierarchy(view, event);
    }

    /** Hands content (paste, drop, keyboard image) to the view; what it did not take, or null. */
    public static Object performReceiveContent(View view, ContentInfoCompat payload) {
        ContentInfoSource info = payload.impl;
        Builder builder = new Builder(info.getClip2(), info.getSource2()).setFlags(info.getFlags());
        if (info.getContentInfo() != null) {
            builder.setLinkUri(info.getContentInfo().getLinkUri()).setExtras(info.getContentInfo().getExtras());
        }
        return ViewCompat.performReceiveContent(view, builder.build());
    }
}
