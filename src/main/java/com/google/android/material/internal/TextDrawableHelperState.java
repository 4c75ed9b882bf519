package com.google.android.material.internal;

import java.lang.ref.WeakReference;

/**
 * A helper that measures a drawable's text (TextDrawableHelper, its state private), as the app's
 * copy of its font callback updates it: textWidthDirty the text width must be measured again,
 * delegate the delegate told about it.
 */
public class TextDrawableHelperState {
    public boolean textWidthDirty = true;
    public WeakReference<TextDrawableHelper.TextDrawableDelegate> delegate;

    public TextDrawableHelperState(TextDrawableHelper.TextDrawableDelegate delegate) {
        this.delegate = new WeakReference<>(delegate);
    }
}
