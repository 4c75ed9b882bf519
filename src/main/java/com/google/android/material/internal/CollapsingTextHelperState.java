package com.google.android.material.internal;

import android.graphics.Typeface;
import android.view.View;

/**
 * A text helper that draws a label in a typeface loaded later (CollapsingTextHelper's font
 * callback, as the app's merged class calls it): setTypefaceInternal takes the typeface (true when
 * it changed), recalculate lays the label out again.
 */
public class CollapsingTextHelperState {
    public final View view;
    public Typeface typeface;

    public CollapsingTextHelperState(View view) {
        this.view = view;
    }

    public boolean setTypefaceInternal(Typeface typeface) {
        if (this.typeface == typeface) {
            return false;
        }
        this.typeface = typeface;
        return true;
    }

    public void recalculate(boolean force) {
        view.requestLayout();
        view.invalidate();
    }
}
