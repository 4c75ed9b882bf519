/*
 * A SubTextView variant that starts in the collapsed state, listens for clicks from construction,
 * and draws a "thinking" label with a down or up arrow at its top left over the inherited drawing.
 * Each click flips its own isCollapsed field, which is separate from the private one in
 * SubTextView, and switches max lines between 3 and no limit.
 */
package com.ixtalio.qzhuli.ui.view;

import app.dialog.ClickDispatcher;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.ixtalio.qzhuli.R;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ToggleSubTextView extends com.ixtalio.qzhuli.ui.view.SubTextView {

    private final Paint arrowPaint;
    private boolean isCollapsed;

    public ToggleSubTextView(Context context) {
        this(context, null, 0, 6, null);
    }

    public ToggleSubTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    // Default-argument constructor: set bits in mask select the default values.
    public ToggleSubTextView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public ToggleSubTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.isCollapsed = true;
        Paint paint = new Paint();
        paint.setColor(context.getColor(R.color.bubble_text_user));
        paint.setTextSize(36f);
        paint.setAntiAlias(true);
        this.arrowPaint = paint;
        setOnClickListener(new ClickDispatcher(22, this));
    }

    /** The click of the view (ClickDispatcher 22): toggles the arrow. */
    public static void handleArrowClick(ToggleSubTextView view, View clicked) {
        toggleArrow(view, clicked);
    }

    /**
     * Max lines follow the old value: isCollapsed starts true, so the first click sets no limit
     * and shows ▲, and the next sets 3 lines and shows ▼.
     */
    private static final void toggleArrow(ToggleSubTextView this$0, View view) {
        boolean isCollapsed = this$0.isCollapsed;
        this$0.isCollapsed = !isCollapsed;
        this$0.setMaxLines(!isCollapsed ? 3 : Integer.MAX_VALUE);
        this$0.invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String arrow = this.isCollapsed ? "▼" : "▲";
        // The baseline y equals the view's text size, so the label sits in the top line area,
        // drawn in the user bubble color at 36 px.
        canvas.drawText("thinking " + arrow, 0.0f, getTextSize(), this.arrowPaint);
    }

    /**
     * Has the same effect as handleArrowClick.
     */
    public static void handleArrowClick$lambda$0(ToggleSubTextView view, View clicked) {
        toggleArrow(view, clicked);
    }

}
