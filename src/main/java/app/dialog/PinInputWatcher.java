/*
 * Advances focus through a row of single-character input fields. Each field gets its own watcher,
 * which holds that field's index and the shared array.
 */
package app.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class PinInputWatcher implements TextWatcher {
    public final int index;
    public final EditText[] fields;

    public PinInputWatcher(int index, EditText[] fields) {
        this.index = index;
        this.fields = fields;
    }

    // Moves focus to the next field once a character has been entered
    @Override
    public final void afterTextChanged(Editable text) {
        // Only a text length of exactly 1 moves focus, so clearing a field or pasting two
        // characters leaves focus in place. With four fields, typing in index 1 focuses index 2,
        // while index 3 is the last field and keeps focus.
        if (text.length() == 1) {
            EditText[] editTextArr = this.fields;
            int lastIndex = editTextArr.length - 1;
            int i = this.index;
            if (i < lastIndex) {
                int nextIndex = i + 1;
                editTextArr[nextIndex].requestFocus();
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
