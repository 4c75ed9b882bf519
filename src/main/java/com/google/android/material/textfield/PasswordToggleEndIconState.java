package com.google.android.material.textfield;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

/**
 * The password toggle end icon (PasswordToggleEndIconDelegate, package-private here), as the app's
 * merged click listener reaches into it: editText the field, refreshIconState checks the icon while
 * the password shows.
 */
public class PasswordToggleEndIconState {
    public final TextInputLayout layout;
    public EditText editText;

    public PasswordToggleEndIconState(TextInputLayout layout) {
        this.layout = layout;
        this.editText = layout.getEditText();
    }

    public void refreshIconState() {
        boolean masked = editText != null && editText.getTransformationMethod() instanceof PasswordTransformationMethod;
        layout.setEndIconActivated(!masked);
    }
}
