package com.ixtalio.qzhuli.ui.widget;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.textfield.this__2;

/**
 * Kind 0 targets a SimpleEditLineLayout. Any other kind expects a this__2.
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
                this__2 delegate = (this__2) this.target;
                // Acts only on ACTION_UP (1). Every event is left unconsumed.
                if (motionEvent.getAction() == 1) {
                    // Time since the previous up. Example: ups at 1000 and 1200 ms give 200, so
                    // final__3 stays true. A third up at 1600 ms gives 400, so final__3 becomes
                    // false.
                    long currentTimeMillis = System.currentTimeMillis() - delegate.throw__3;
                    // A negative gap, from a clock set back, also counts as outside the 300 ms
                    // window.
                    if (currentTimeMillis < 0 || currentTimeMillis > 300) {
                        delegate.final__3 = false;
                    }
                    delegate.static__3();
                    // Set after static__3 so that the next up within 300 ms sees true.
                    delegate.final__3 = true;
                    delegate.throw__3 = System.currentTimeMillis();
                }
                return false;
        }
    }
}
