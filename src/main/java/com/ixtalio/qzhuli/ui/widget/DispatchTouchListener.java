package com.ixtalio.qzhuli.ui.widget;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.textfield.DropdownMenuEndIconState;

/**
 * Kind 0 targets a SimpleEditLineLayout. Any other kind expects a DropdownMenuEndIconState.
 */
public final class DispatchTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public DispatchTouchListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    // kind selects which touch handler this listener forwards to
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                return SimpleEditLineLayout.onEditTouch((SimpleEditLineLayout) this.target, view, motionEvent);
            default:
                DropdownMenuEndIconState delegate = (DropdownMenuEndIconState) this.target;
                // Acts only on ACTION_UP (1). Every event is left unconsumed.
                if (motionEvent.getAction() == 1) {
                    // Time since the previous up. Example: ups at 1000 and 1200 ms give 200, so
                    // dropdownPopupDirty stays true. A third up at 1600 ms gives 400, so dropdownPopupDirty becomes
                    // false.
                    long currentTimeMillis = System.currentTimeMillis() - delegate.dropdownPopupActivatedAt;
                    // A negative gap, from a clock set back, also counts as outside the 300 ms
                    // window.
                    if (currentTimeMillis < 0 || currentTimeMillis > 300) {
                        delegate.dropdownPopupDirty = false;
                    }
                    delegate.showHideDropdown();
                    // Set after showHideDropdown so that the next up within 300 ms sees true.
                    delegate.dropdownPopupDirty = true;
                    delegate.dropdownPopupActivatedAt = System.currentTimeMillis();
                }
                return false;
        }
    }
}
