package app.callback;

import android.content.ClipData;
import android.view.ContentInfo;

import compat.ContentInfoSource;

/** Content handed to a view, backed by the platform ContentInfo (API 31+). */
public class PlatformContentInfo implements ContentInfoSource {
    public final ContentInfo info;

    public PlatformContentInfo(ContentInfo info) {
        this.info = info;
    }

    @Override
    public ClipData getClip2() {
        return info.getClip();
    }

    @Override
    public int getFlags() {
        return info.getFlags();
    }

    @Override
    public int getSource2() {
        return info.getSource();
    }

    @Override
    public ContentInfo getContentInfo() {
        return info;
    }
}
