package com.google.android.material.datepicker;

import android.widget.Button;

import com.google.android.material.internal.CheckableImageButton;

/**
 * A date picker dialog's state as the app's merged click listener switches its input mode
 * (MaterialDatePicker keeps it private): confirmButton the confirm button, headerToggleButton the
 * calendar / text toggle, inputMode the input mode (0 calendar, 1 text), getDateSelector the
 * selection, updateToggleContentDescription the toggle's description, startPickerFragment shows the
 * picker for the mode.
 */
public abstract class MaterialDatePickerState {
    public Button confirmButton;
    public CheckableImageButton headerToggleButton;
    public int inputMode;

    public abstract Selection getDateSelector();

    public void updateToggleContentDescription(CheckableImageButton toggle) {
        toggle.setContentDescription(toggle.isChecked() ? "Switch to calendar input mode" : "Switch to text input mode");
    }

    public abstract void startPickerFragment();

    /** A picker's selection: isSelectionComplete whether it is complete. */
    public interface Selection {
        boolean isSelectionComplete();
    }
}
