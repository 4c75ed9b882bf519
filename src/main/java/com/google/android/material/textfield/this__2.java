package com.google.android.material.textfield;

import android.widget.AutoCompleteTextView;

/**
 * The dropdown end icon's state, as the app's merged touch and click listeners reach into it (the
 * library keeps its own delegate package-private): the field whose list it opens, whether the list
 * was just closed by the touch, and when the last touch ended.
 */
public class this__2 {
    public final AutoCompleteTextView autoCompleteTextView;
    public boolean final__3;
    public long throw__3 = Long.MAX_VALUE;
    public boolean endIconChecked;

    public this__2(AutoCompleteTextView autoCompleteTextView) {
        this.autoCompleteTextView = autoCompleteTextView;
    }

    /** Shows the list, or hides it when it is showing; a list just closed by the same touch stays closed. */
    public void static__3() {
        if (final__3) {
            final__3 = false;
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
    public void return__3(boolean checked) {
        endIconChecked = checked;
    }
}
