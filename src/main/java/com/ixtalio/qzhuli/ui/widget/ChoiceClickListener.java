/*
 * Routes a dialog click to one of two handlers, chosen by the kind fixed at construction. Kind 0
 * passes the picker, the callback and the click data to the year-picker handler. Any other kind
 * dismisses the dialog and stores the argument list as the selection.
 */
package com.ixtalio.qzhuli.ui.widget;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

import com.shawnlin.numberpicker.NumberPicker;

import java.util.ArrayList;

import selection.SelectionStore;

public final class ChoiceClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * The constructor takes target before kind, while the field order differs; callers must pass
     * them in this order.
     */
    public ChoiceClickListener(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    // kind selects which dialog handler this listener forwards to
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                DatePickerUtil.onYearPickerClick((NumberPicker) this.target, (Function1) this.argument, dialogInterface, i);
                return;
            default:
                // The dialog is dismissed before the selection is stored, so it has closed even if
                // setSelection throws.
                dialogInterface.dismiss();
                ((SelectionStore) this.target).setSelection((ArrayList) this.argument);
                return;
        }
    }
}
