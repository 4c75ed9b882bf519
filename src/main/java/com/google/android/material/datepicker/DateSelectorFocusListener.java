package com.google.android.material.datepicker;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.internal.ViewUtils;

/**
 * The date selectors' focus listener shared by their text fields (FragmentUtils.attachFocusListeners):
 * the keyboard hides once none of the fields has focus.
 */
public final class DateSelectorFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final EditText[] editTexts;

    public DateSelectorFocusListener(int kind, EditText[] editTexts) {
        this.kind = kind;
        this.editTexts = editTexts;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        for (EditText editText : editTexts) {
            if (editText.hasFocus()) {
                return;
            }
        }
        ViewUtils.hideKeyboard(view, false);
    }
}
