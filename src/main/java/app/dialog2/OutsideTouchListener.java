/*
 * Passes touches that land outside a dialog's content area on to the dialog's own touch handling.
 * On each event, the content rectangle is rebuilt from the content view's position plus the stored
 * left and top offsets, and touches inside it are left unhandled. An outside touch is copied, and
 * an up action is relabelled as an outside action. Below Android P, the copy instead becomes a
 * down action placed beyond the window slop. The copy is then handed to the dialog.
 */
package app.dialog2;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int touchSlop;
    public final int left;
    public final int top;

    public OutsideTouchListener(Dialog dialog, Rect bounds) {
        this.dialog = dialog;
        touchSlop =
                ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
        this.left = bounds.left;
        this.top = bounds.top;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        View contentView = view.findViewById(android.R.id.content);
        Rect rect = new Rect(
                left + contentView.getLeft(),
                top + contentView.getTop(),
                left + contentView.getLeft() + contentView.getWidth(),
                top + contentView.getTop() + contentView.getHeight());
        RectF bounds = new RectF(rect);

        if (bounds.contains(event.getX(), event.getY())) {
            // the event is inside the dialog bounds; we don't handle it
            return false;
        }

        // Forward touches outside the content to the dialog
        MotionEvent targetEvent = MotionEvent.obtain(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            targetEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            targetEvent.setAction(MotionEvent.ACTION_DOWN);
            // The point sits one pixel past the slop margin on both axes; for example, a slop of
            // 16 gives (-17, -17).
            targetEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
        }

        view.performClick();

        return dialog.onTouchEvent(targetEvent);
    }
}
