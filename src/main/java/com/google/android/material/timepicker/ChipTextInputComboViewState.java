package com.google.android.material.timepicker;

import android.view.View;

/**
 * A time picker text field the app's merged runnable refocuses (ChipTextInputComboView, package-private
 * here): focusInput puts the focus back on its input.
 */
public class ChipTextInputComboViewState {
    public final View input;

    public ChipTextInputComboViewState(View input) {
        this.input = input;
    }

    public void focusInput() {
        input.requestFocus();
    }
}
