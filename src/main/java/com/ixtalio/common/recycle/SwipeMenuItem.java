/*
 * Holds the settings of one menu button, each setter returning the item so calls can chain;
 * SwipeMenuLayout reads these public fields when it builds the button in fill.
 */
package com.ixtalio.common.recycle;

import android.content.Context;

/** One button of a swipe menu: background drawable, text and its colour, size in pixels (-1 fills the row). */
public final class SwipeMenuItem {
    public final Context context;
    /**
     * The default 0 means no background resource is set on the button.
     */
    public int background;
    public int textColor;
    public String text;
    /**
     * Any width not above zero, this default -2 included, gives the button wrap-content width; a
     * positive value is used as pixels, e.g. 200 gives a 200 px button.
     */
    public int width = -2;
    public int height = -2;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public SwipeMenuItem setBackground(int drawableRes) {
        this.background = drawableRes;
        return this;
    }

    public SwipeMenuItem setTextColor(int color) {
        this.textColor = color;
        return this;
    }

    public SwipeMenuItem setText(String text) {
        this.text = text;
        return this;
    }

    public SwipeMenuItem setWidth(int width) {
        this.width = width;
        return this;
    }

    public SwipeMenuItem setHeight(int height) {
        this.height = height;
        return this;
    }
}
