package compat;

/**
 * Content handed to a view (paste, drag and drop, keyboard image); impl is the platform-backed
 * description.
 */
public final class ContentInfoCompat {
    public final ContentInfoSource impl;

    public ContentInfoCompat(ContentInfoSource impl) {
        this.impl = impl;
    }
}
