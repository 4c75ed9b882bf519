package com.google.android.material.textfield;

import android.widget.AutoCompleteTextView;

/**
 * The dropdown end icon's state (DropdownMenuEndIconDelegate, package-private here), as the app's
 * merged touch and click listeners reach into it: the field whose list it opens, dropdownPopupDirty
 * whether the list was just closed by the touch, dropdownPopupActivatedAt when the last touch ended,
 * showHideDropdown opens or closes the list, setEndIconChecked keeps the arrow's checked state.
 */
public class DropdownMenuEndIconState {
    public final AutoCompleteTextView autoCompleteTextView;
    public boolean dropdownPopupDirty;
    public long dropdownPopupActivatedAt = Long.MAX_VALUE;
    public boolean endIconChecked;

    public DropdownMenuEndIconState(AutoCompleteTextView autoCompleteTextView) {
        this.autoCompleteTextView = autoCompleteTextView;
    }

    /** Shows the list, or hides it when it is showing; a list just closed by the same touch stays closed. */
    public void showHideDropdown() {
        if (dropdownPopupDirty) {
            dropdownPopupDirty = false;
            return;
        }
        if (autoCompleteTextView.isPopupShowing()) {
            autoCompleteTextView.dismissDropDown();
        } else {
            autoCompleteTextView.requestFocus();
            autoCompleteTextView.showDropDown();
        }
    }

    /** The arrow's checked state follows whether the list shows. */
    public void setEndIconChecked(boolean checked) {
        endIconChecked = checked;
    }
}
