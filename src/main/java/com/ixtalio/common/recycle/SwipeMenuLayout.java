/*
 * Lays the row's content across the full width and places each menu, measured to the content's
 * height, just outside it, so opening a menu is only a horizontal scroll of this view: a positive
 * scrollX shows the right menu, a negative one the left. Touches are intercepted once a horizontal
 * move passes the touch slop and is larger than the vertical move; onTouchEvent then follows the
 * finger within the menu widths and snaps open or closed on release. setMenus rebuilds both menus
 * from SwipeMenu lists and closes the row.
 */
package com.ixtalio.common.recycle;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A row of a SwipeRecyclerView: the row's own view, with its left menu beyond its left edge and its
 * right menu beyond its right edge. Dragging the row sideways shows a menu; letting go past half
 * of the menu's width leaves it open, otherwise it closes.
 */
public final class SwipeMenuLayout extends ViewGroup {
    public final View content;
    public final LinearLayout leftMenu;
    public final LinearLayout rightMenu;
    /**
     * Scaled for the device density; a horizontal move no larger than this never starts a drag.
     */
    private final int touchSlop;
    private float downX;
    private float downY;
    /**
     * The scroll offset at touch down, so a drag that starts on an already open row continues from
     * there instead of jumping back to zero.
     */
    private int downScroll;
    /**
     * Set in onInterceptTouchEvent and cleared on down and on release; while true, this view takes
     * the rest of the gesture from its children.
     */
    private boolean dragging;

    public SwipeMenuLayout(Context context, View content) {
        super(context);
        this.content = content;
        this.leftMenu = new LinearLayout(context);
        this.rightMenu = new LinearLayout(context);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        addView(content);
        addView(leftMenu);
        addView(rightMenu);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Fills the menus anew; a tap on an item tells the listener which side, item and row. */
    public void setMenus(SwipeMenu left, SwipeMenu right, OnItemMenuClickListener listener, SwipeRecyclerView.RowPosition row) {
        // Left items report direction 1 and right items -1 through SwipeMenuBridge.
        fill(leftMenu, left.items, 1, listener, row);
        fill(rightMenu, right.items, -1, listener, row);
        // A recycled row may still be scrolled open, so each new set of menus starts with the row
        // closed.
        close();
    }

    private void fill(LinearLayout menu, List<SwipeMenuItem> items, int direction, OnItemMenuClickListener listener, SwipeRecyclerView.RowPosition row) {
        // Buttons from an earlier bind are dropped, so binding the same row again does not stack
        // buttons.
        menu.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            SwipeMenuItem item = items.get(i);
            TextView button = new TextView(getContext());
            button.setGravity(Gravity.CENTER);
            if (item.text != null) {
                button.setText(item.text);
            }
            button.setTextColor(item.textColor);
            if (item.background != 0) {
                button.setBackgroundResource(item.background);
            }
            // The button's height is always MATCH_PARENT, which here is the menu height that
            // onMeasure fixes to the content's height.
            int width = item.width > 0 ? item.width : LinearLayout.LayoutParams.WRAP_CONTENT;
            button.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT));
            final int index = i;
            button.setOnClickListener(v -> {
                if (listener != null) {
                    // The row position is read when the item is tapped, not when it is bound, so
                    // it follows moves made since the bind.
                    listener.onItemClick(new SwipeMenuBridge(this, direction, index), row.position());
                }
            });
            menu.addView(button);
        }
    }

    public boolean isMenuOpen() {
        // Any nonzero scroll counts, a row only partly dragged open included.
        return getScrollX() != 0;
    }

    public void openRight() {
        scrollTo(rightMenu.getMeasuredWidth(), 0);
    }

    public void close() {
        scrollTo(0, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        // Under an UNSPECIFIED width the content's own measured width is used, otherwise the size
        // the parent gives.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? content.getMeasuredWidth() : MeasureSpec.getSize(widthMeasureSpec);
        int height = content.getMeasuredHeight();
        int menuHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        // Menus are measured without a width limit, so each takes the sum of its buttons' widths,
        // which the clamping and snapping below rely on.
        int free = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        leftMenu.measure(free, menuHeight);
        rightMenu.measure(free, menuHeight);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        content.layout(0, 0, width, height);
        // The left menu ends at x 0 and the right one starts at the row's width, so both are off
        // screen while scrollX is 0.
        leftMenu.layout(-leftMenu.getMeasuredWidth(), 0, 0, height);
        rightMenu.layout(width, 0, width + rightMenu.getMeasuredWidth(), height);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // The down is recorded here too, because a child that consumes it keeps it from
                // reaching onTouchEvent.
                downScroll = getScrollX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                // Example with a slop of 8: a move of dx 12 and dy 5 starts a drag, while dx 12
                // and dy 15 is left to the list's vertical scroll.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    // Keeps the RecyclerView from taking the gesture over for scrolling while the
                    // row is dragged.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downScroll = getScrollX();
                return true;
            case MotionEvent.ACTION_MOVE: {
                // A finger moving left gives a negative dx, which raises the scroll and reveals
                // the right menu; e.g. downScroll 0 and the finger 60 px to the left give 60.
                int x = downScroll - (int) (ev.getX() - downX);
                // Example: a right menu 300 wide and a left one 200 wide keep the scroll within
                // -200 to 300.
                x = Math.max(-leftMenu.getMeasuredWidth(), Math.min(rightMenu.getMeasuredWidth(), x));
                scrollTo(x, 0);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                int x = getScrollX();
                // Example: with a right menu 300 wide, letting go at 160 opens it fully, while
                // letting go at 150 closes the row.
                if (x > 0 && x > rightMenu.getMeasuredWidth() / 2) {
                    scrollTo(rightMenu.getMeasuredWidth(), 0);
                } else if (x < 0 && -x > leftMenu.getMeasuredWidth() / 2) {
                    scrollTo(-leftMenu.getMeasuredWidth(), 0);
                } else {
                    close();
                }
                dragging = false;
                return true;
            }
            default:
                return super.onTouchEvent(ev);
        }
    }
}
