package com.google.android.material.internal;

import android.graphics.Typeface;
import android.view.View;

/**
 * A text helper that draws a label in a typeface loaded later (CollapsingTextHelper's font
 * callback, as the app's merged class calls it): catch__3 takes the typeface (true when it changed),
 * this__3 lays the label out again.
 */
public class for__2 {
    public final View view;
    public Typeface typeface;

    public for__2(View view) {
        this.view = view;
    }

    public boolean catch__3(Typeface typeface) {
        if (this.typeface == typeface) {
            return false;
        }
        this.typeface = typeface;
        return true;
    }

    public void this__3(boolean force) {
        view.requestLayout();
        view.invalidate();
    }
}
