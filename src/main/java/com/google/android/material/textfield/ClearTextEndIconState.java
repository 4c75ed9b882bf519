package com.google.android.material.textfield;

import android.widget.EditText;

/**
 * The clear-text end icon (ClearTextEndIconDelegate, package-private here), as the app's merged
 * listeners reach into it: editText the field it clears, refreshIconState shows or hides the icon
 * for the field's text, animateIcon animates it in or out.
 */
public class ClearTextEndIconState {
    public final TextInputLayout layout;
    public EditText editText;
    public boolean iconShown;

    public ClearTextEndIconState(TextInputLayout layout) {
        this.layout = layout;
        this.editText = layout.getEditText();
    }

    public void refreshIconState() {
        boolean show = editText != null && editText.hasFocus() && editText.getText().length() > 0;
        animateIcon(show);
    }

    public void animateIcon(boolean show) {
        iconShown = show;
        layout.setEndIconVisible(show);
    }
}
