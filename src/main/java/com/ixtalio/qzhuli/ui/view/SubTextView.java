/*
 * A chat bubble text view that paints extra marks over its normal text: an optional footer at the
 * bottom left, a sub text near the bottom right, and an icon for the send, acknowledged and read
 * message states. onMeasure records the view's own padding on the first measure and restores it on
 * each measure and text change, adding right-side room only for one short line, so the extra space
 * never builds up. setToggle can attach a click handler that switches between three lines and no
 * limit. The text setters store values that the next draw uses.
 */
package com.ixtalio.qzhuli.ui.view;

import app.dialog.ClickDispatcher;
import com.ixtalio.qzhuli.R;
import res.Styleables;

import messagedb.MessageState;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class SubTextView extends AppCompatTextView {

    public static final Companion Companion;
    private static final String TAG = "SubTextView";
    private MessageState mState;
    private boolean initPadding;
    private final Paint mArrowPaint;
    private final Paint mBorderPaint;
    private int mTextColor;
    private float mTextSize;
    private final Paint mTextPaint;
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;
    private float mSubPadding;
    private boolean mPaddingMore;
    private boolean isCollapsed;
    private final int subImageSize;
    private boolean toggleMode;
    private String subText;
    private String subTextFooter;
    private final float mDensity;

    public SubTextView(Context context) {
        this(context, null, 0, 6, null);
    }

    public SubTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    // Default-argument constructor: set bits in mask select the default values.
    public SubTextView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public SubTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.subText = "11:23";
        this.subTextFooter = "";
        Paint paint = new Paint();
        paint.setColor(context.getColor(R.color.bubble_text_assistant));
        paint.setTextSize(36f);
        paint.setAntiAlias(true);
        this.mArrowPaint = paint;
        this.mState = MessageState.STATE_NONE;
        // Without attrs these fields keep Java defaults, so text color, text size and sub padding
        // are 0, and the sub text starts at x equal to the view width.
        if (attrs != null) {
            // Dimensions come back in pixels; the 36f defaults are pixel values and are not scaled
            // by density.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.SubTextView, 0, 0);
            this.mTextColor = typedArray.getColor(3, 10594995);
            this.mTextSize = typedArray.getDimension(4, 36f);
            this.mSubPadding = typedArray.getDimension(1, 36f);
            this.mPaddingMore = typedArray.getBoolean(2, false);
            typedArray.recycle();
        }
        this.mBorderPaint = new Paint();
        this.mBorderPaint.setStrokeWidth(2f);
        this.mBorderPaint.setStyle(Paint.Style.STROKE);
        this.mBorderPaint.setColor(-16777216);
        this.mTextPaint = new Paint();
        this.mTextPaint.setAntiAlias(true);
        this.mTextPaint.setDither(true);
        this.mTextPaint.setTextSize(mTextSize);
        this.mTextPaint.setColor(mTextColor);
        this.mDensity = context.getResources().getDisplayMetrics().density;
        this.subImageSize = (int) context.getResources().getDimension(R.dimen.sub_text_image_size);
    }

    public static void invokeSuspend(SubTextView view, View clicked) {
        toggleCollapsed(view, clicked);
    }

    /**
     * Flips isCollapsed and sets max lines from its old value: isCollapsed starts false, so the
     * first click sets 3 lines and the next sets no limit.
     */
    private static final void toggleCollapsed(SubTextView this$0, View view) {
        boolean isCollapsed = this$0.isCollapsed;
        this$0.isCollapsed = !isCollapsed;
        this$0.setMaxLines(!isCollapsed ? 3 : Integer.MAX_VALUE);
        this$0.invalidate();
    }

    @SuppressLint({"UseCompatLoadingForDrawables"})
    @Override
    public void onDraw(Canvas canvas) {
        String str;
        super.onDraw(canvas);
        // The footer and the sub text share mTextPaint and a baseline at the height minus 4dp; at
        // density 3 and a height of 300 px, that baseline is 288.
        int width = getWidth();
        int height = getHeight();
        String footList = this.subTextFooter;
        if (footList.length() > 0) {
            str = this.subTextFooter;
        } else {
            str = "";
        }
        str.length();
        float density = this.mDensity;
        float bottom = height - (4f * density);
        if (str.length() > 0) {
            canvas.drawText(str, this.paddingLeft, bottom, this.mTextPaint);
        }
        // The sub text starts mSubPadding pixels left of the right edge; with a width of 600 and a
        // padding of 36, it starts at x 564.
        canvas.drawText(this.subText, width - this.mSubPadding, bottom, this.mTextPaint);
        Companion aImageCompanion = Companion;
        // getDrawable is reached only for the three states that shouldDraw accepts. The icon is a
        // square of subImageSize pixels whose top-left corner sits 22dp from the right and 18dp
        // from the bottom; at density 3 in a 600 by 300 view, that corner is at (534, 246).
        if (aImageCompanion.shouldDraw(this.mState)) {
            Drawable drawable = getResources().getDrawable(aImageCompanion.getDrawable(this.mState), null);
            drawable.setTint(getResources().getColor(android.R.color.transparent, null));
            int startX = (int) (width - (22f * density));
            int startY = (int) (height - (18f * density));
            drawable.setBounds(startX, startY, startX + this.subImageSize, startY + this.subImageSize);
            drawable.draw(canvas);
        }
    }

    @SuppressLint({"DrawAllocation"})
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The padding present at the first measure is kept as the base, so the extra right padding
        // added below is never read back as base padding.
        if (!this.initPadding) {
            this.paddingLeft = getPaddingLeft();
            this.paddingTop = getPaddingTop();
            this.paddingRight = getPaddingRight();
            this.paddingBottom = getPaddingBottom();
            this.initPadding = true;
        }
        // Each pass starts from the base padding, so a view that was one short line and now wraps
        // loses the extra room.
        setPadding(this.paddingLeft, this.paddingTop, this.paddingRight, this.paddingBottom);
        int lastLine = getLineCount() - 1;
        Layout layout = getLayout();
        if (layout == null) {
            return;
        }
        float lineWidth = layout.getLineRight(lastLine);
        // The extra room is 34dp, or 44dp when mPaddingMore is set; at density 3 that is 102 or
        // 132 px. The 500 limit is in raw pixels and is compared against the right edge of the
        // last line.
        int extraPadding = (int) ((this.mPaddingMore ? 44 : 34) * this.mDensity);
        if (getLineCount() == 1 && lineWidth < 500f) {
            setPadding(this.paddingLeft, this.paddingTop, this.paddingRight + extraPadding, this.paddingBottom);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Restores the base padding when the text changes, before the next measure decides again
        // whether to add extra room.
        if (this.initPadding) {
            setPadding(this.paddingLeft, this.paddingTop, this.paddingRight, this.paddingBottom);
        }
    }

    /**
     * A state that shouldDraw accepts, passed with fontColor 1, is stored as STATE_READ. For
     * example, (STATE_SEND, 1) stores STATE_READ, while (STATE_NONE, 1) keeps STATE_NONE.
     */
    public final void setState(MessageState state, int fontColor) {
        this.mState = state;
        if (Companion.shouldDraw(state)) {
            if (fontColor == 1) {
                this.mState = MessageState.STATE_READ;
            }
        }
    }

    public final void setSubText(String subText) {
        this.subText = subText;
    }

    /**
     * mTextPaint draws both the footer and the sub text, so both change color.
     */
    public final void setSubTextColor(int color) {
        this.mTextColor = color;
        this.mTextPaint.setColor(color);
    }

    public final void setSubTextFooter(String subTextFooter) {
        this.subTextFooter = subTextFooter;
    }

    public final void setToggle(boolean toggle) {
        this.toggleMode = toggle;
        // Enabling only adds the click handler and leaves max lines as they are; disabling removes
        // the handler and shows all lines.
        if (toggle) {
            setOnClickListener(new ClickDispatcher(21, this));
        } else {
            setOnClickListener(null);
            setMaxLines(Integer.MAX_VALUE);
            invalidate();
        }
    }

    static {
        Companion = new Companion(null);
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Reads the ordinal's entry from WhenMappings: 1 gives the send icon, 2 the ack icon and 3
         * the read icon. A null state, or any ordinal whose entry is 0, gives 0.
         */
        public final int getDrawable(MessageState state) {
            int index;
            if (state == null) {
                index = -1;
            } else {
                index = WhenMappings.$EnumSwitchMapping$0[state.ordinal()];
            }
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        return 0;
                    }
                    return R.drawable.ic_msg_state_read;
                }
                return R.drawable.ic_msg_state_ack;
            }
            return R.drawable.ic_msg_state_send;
        }

        public final boolean shouldDraw(MessageState state) {
            return state == MessageState.STATE_SEND || state == MessageState.STATE_ACK || state == MessageState.STATE_READ;
        }

        // Maps state ordinals to the cases used by getDrawable.
        public static final class WhenMappings {
            public static final int[] $EnumSwitchMapping$0;

            static {
                // Sized to the enum, with unwritten entries left at 0; ordinals 1, 2 and 4 map to
                // cases 1, 2 and 3 of getDrawable.
                int[] mapping = new int[MessageState.values().length];
                try {
                    mapping[1] = 1;
                } catch (NoSuchFieldError e) {}
                try {
                    mapping[2] = 2;
                } catch (NoSuchFieldError e) {}
                try {
                    mapping[4] = 3;
                } catch (NoSuchFieldError e) {}
                $EnumSwitchMapping$0 = mapping;
            }
        }
    }

}
