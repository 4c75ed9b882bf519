package com.google.android.material.timepicker;

import android.view.View;

/**
 * A time picker text field the app's merged runnable refocuses (ChipTextInputComboView, package-private
 * here): this__3 puts the focus back on its input.
 */
public class else_ {
    public final View input;

    public else_(View input) {
        this.input = input;
    }

    public void this__3() {
        input.requestFocus();
    }
}
