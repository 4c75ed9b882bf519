package com.google.android.material.textfield;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

/**
 * The password toggle end icon (PasswordToggleEndIconDelegate, package-private here), as the app's
 * merged click listener reaches into it: else__2 the field, import__3 checks the icon while the
 * password shows.
 */
public class native__2 {
    public final TextInputLayout layout;
    public EditText else__2;

    public native__2(TextInputLayout layout) {
        this.layout = layout;
        this.else__2 = layout.getEditText();
    }

    public void import__3() {
        boolean masked = else__2 != null && else__2.getTransformationMethod() instanceof PasswordTransformationMethod;
        layout.setEndIconActivated(!masked);
    }
}
