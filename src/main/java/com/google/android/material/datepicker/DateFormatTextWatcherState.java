package com.google.android.material.datepicker;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;

/**
 * A date field's input check (DateFormatTextWatcher, package-private here), as the app's merged
 * runnable reports an invalid date: textInputLayout the field, dateFormat the date format,
 * onInvalidDate the hook run after the error is shown.
 */
public abstract class DateFormatTextWatcherState {
    public final TextInputLayout textInputLayout;
    public final DateFormat dateFormat;

    protected DateFormatTextWatcherState(TextInputLayout textInputLayout, DateFormat dateFormat) {
        this.textInputLayout = textInputLayout;
        this.dateFormat = dateFormat;
    }

    public abstract void onInvalidDate();
}
