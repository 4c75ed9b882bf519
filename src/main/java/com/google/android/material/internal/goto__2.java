package com.google.android.material.internal;

/** What a text drawable helper tells when the text's size changed (TextDrawableHelper.TextDrawableDelegate): if__3. */
public interface goto__2 {
    void if__3();
}
