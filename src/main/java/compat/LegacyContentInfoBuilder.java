/*
 * Stores clip, source, flags, link uri and extras in its own fields and acts as both builder and
 * built content. Because build wraps this same object, later setter calls change content already
 * built. Clip and source have no setters and are assigned directly.
 */
package compat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

/** The content builder before API 31, where there is no platform ContentInfo: it keeps the parts itself. */
public class LegacyContentInfoBuilder implements ContentInfoBuilder, ContentInfoSource {
    public ClipData clip;
    public int source;
    public int flags;
    public Uri linkUri;
    public Bundle extras;

    @Override
    public void setUri(Uri uri) {
        this.linkUri = uri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public void setFlags(int flags) {
        this.flags = flags;
    }

    @Override
    public ContentInfoCompat build() {
        return new ContentInfoCompat(this);
    }

    @Override
    public ClipData getClip2() {
        return clip;
    }

    @Override
    public int getFlags() {
        return flags;
    }

    @Override
    public int getSource2() {
        return source;
    }

    /**
     * Null signals that there is no platform ContentInfo, so
     * ViewCompatHelper.performReceiveContent passes on only clip, source and flags.
     */
    @Override
    public ContentInfo getContentInfo() {
        return null;
    }
}
