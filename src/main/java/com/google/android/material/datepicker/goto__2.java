package com.google.android.material.datepicker;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;

/**
 * A date field's input check (DateFormatTextWatcher, package-private here), as the app's merged
 * runnable reports an invalid date: final__3 the field, b the date format, if__3 the hook run after
 * the error is shown.
 */
public abstract class goto__2 {
    public final TextInputLayout final__3;
    public final DateFormat b;

    protected goto__2(TextInputLayout textInputLayout, DateFormat dateFormat) {
        this.final__3 = textInputLayout;
        this.b = dateFormat;
    }

    public abstract void if__3();
}
