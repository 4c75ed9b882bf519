package com.google.android.material.internal;

import java.lang.ref.WeakReference;

/**
 * A helper that measures a drawable's text (TextDrawableHelper, its state private), as the app's
 * copy of its font callback updates it: case__3 the text width must be measured again, else__2 the
 * delegate told about it.
 */
public class this__2 {
    public boolean case__3 = true;
    public WeakReference<TextDrawableHelper.TextDrawableDelegate> else__2;

    public this__2(TextDrawableHelper.TextDrawableDelegate delegate) {
        this.else__2 = new WeakReference<>(delegate);
    }
}
