package com.google.android.material.textfield;

import android.widget.EditText;

/**
 * The clear-text end icon (ClearTextEndIconDelegate, package-private here), as the app's merged
 * listeners reach into it: break__3 the field it clears, import__3 shows or hides the icon for the
 * field's text, return__3 animates it in or out.
 */
public class new__2 {
    public final TextInputLayout layout;
    public EditText break__3;
    public boolean iconShown;

    public new__2(TextInputLayout layout) {
        this.layout = layout;
        this.break__3 = layout.getEditText();
    }

    public void import__3() {
        boolean show = break__3 != null && break__3.hasFocus() && break__3.getText().length() > 0;
        return__3(show);
    }

    public void return__3(boolean show) {
        iconShown = show;
        layout.setEndIconVisible(show);
    }
}
