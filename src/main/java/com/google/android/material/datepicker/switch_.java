package com.google.android.material.datepicker;

import android.widget.Button;

import com.google.android.material.internal.CheckableImageButton;

/**
 * A date picker dialog's state as the app's merged click listener switches its input mode
 * (MaterialDatePicker keeps it private): O the confirm button, M the calendar / text toggle, B the
 * input mode (0 calendar, 1 text), case__3 the selection, break__3 the toggle's description,
 * this__3 shows the picker for the mode.
 */
public abstract class switch_ {
    public Button O;
    public CheckableImageButton M;
    public int B;

    public abstract Selection case__3();

    public void break__3(CheckableImageButton toggle) {
        toggle.setContentDescription(toggle.isChecked() ? "Switch to calendar input mode" : "Switch to text input mode");
    }

    public abstract void this__3();

    /** A picker's selection: class__3 whether it is complete. */
    public interface Selection {
        boolean class__3();
    }
}
