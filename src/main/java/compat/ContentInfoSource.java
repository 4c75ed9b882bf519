package compat;

import android.content.ClipData;
import android.view.ContentInfo;

/**
 * Declares accessor methods for the properties of a {@link ContentInfo}.
 */
public interface ContentInfoSource 
{
    /**
     * Returns the clip data.
     *
     * @return The clip data.
     */
    ClipData getClip2();

    /** Returns the flags. */
    int getFlags();

    /**
     * Returns the source.
     */
    int getSource2();

    /**
     * Returns the underlying platform object.
     *
     * @return The underlying platform object.
     */
    ContentInfo getContentInfo();

    /** The underlying platform object, under the name the receive-content helper calls. */
    default ContentInfo toContentInfo() {
        return getContentInfo();
    }
}
