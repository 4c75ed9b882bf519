/*
 * Forwards a dialog item click to one of three GenderDialogUtil handlers chosen by kind: 0 for the
 * school list, 1 for the gender list, and any other value for the identity list. Each handler gets
 * the callback and item array captured at construction, plus the dialog and the clicked index.
 */
package com.ixtalio.qzhuli.ui.widget;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

public final class GenderClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Function1 callback;
    public final String[] items;

    public GenderClickListener(Function1 lambdaFunction, String[] strArr, int i) {
        this.kind = i;
        this.callback = lambdaFunction;
        this.items = strArr;
    }

    // kind selects which dialog handler this listener forwards to
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                GenderDialogUtil.onSchoolItemClick(this.callback, this.items, dialog, which);
                return;
            case 1:
                GenderDialogUtil.onGenderItemClick(this.callback, this.items, dialog, which);
                return;
            // Any kind other than 0 or 1, negatives included, ends up here.
            default:
                GenderDialogUtil.onIdentityItemClick(this.callback, this.items, dialog, which);
                return;
        }
    }
}
