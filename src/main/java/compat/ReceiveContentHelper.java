/*
 * Passes a ContentInfoCompat to View.performReceiveContent and converts the platform result back.
 * The input is unwrapped to a platform ContentInfo, which must not be null. The view returns null
 * when it consumed all of the content, the same object when it used none, or a new one holding
 * what remains.
 */
package compat;

import android.view.ContentInfo;
import android.view.View;

import java.util.Objects;

import app.callback.ActionDispatcher;

public abstract class ReceiveContentHelper {
    public static ContentInfoCompat performReceiveContent(View view, ContentInfoCompat contentInfoCompat) {
        ContentInfo contentInfo = contentInfoCompat.impl.toContentInfo();
        Objects.requireNonNull(contentInfo);
        ContentInfo contentInfoPerformReceiveContent = view.performReceiveContent(contentInfo);
        if (contentInfoPerformReceiveContent == null) {
            return null;
        }
        // Returning the caller's own wrapper when the platform object comes back unchanged keeps
        // identity, so a caller can check by reference whether anything was consumed.
        return contentInfoPerformReceiveContent == contentInfo ? contentInfoCompat : new ContentInfoCompat(new ActionDispatcher(contentInfoPerformReceiveContent));
    }

    public static String[] getReceiveContentMimeTypes(View view) {
        return view.getReceiveContentMimeTypes();
    }
}
