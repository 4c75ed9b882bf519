package com.ixtalio.qzhuli.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixtalio.qzhuli.R;

/**
 * The title bar of most screens: a back icon on the left, the title in the middle, and on the right
 * either a text action or an image action.
 */
public class KStatusBarView extends FrameLayout {
    public final ImageView leftImage;
    public final TextView titleText;
    public final TextView rightText;
    public final ImageView rightImage;

    public KStatusBarView(Context context) {
        this(context, null);
    }

    public KStatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        setMinimumHeight(size);
        leftImage = new ImageView(context);
        leftImage.setScaleType(ImageView.ScaleType.CENTER);
        addView(leftImage, new LayoutParams(size, size, Gravity.START | Gravity.CENTER_VERTICAL));
        titleText = new TextView(context);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleText.setTextColor(Color.BLACK);
        addView(titleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        rightText = new TextView(context);
        rightText.setPadding(size / 3, 0, size / 3, 0);
        rightText.setGravity(Gravity.CENTER);
        rightText.setVisibility(GONE);
        addView(rightText, new LayoutParams(LayoutParams.WRAP_CONTENT, size, Gravity.END | Gravity.CENTER_VERTICAL));
        rightImage = new ImageView(context);
        rightImage.setScaleType(ImageView.ScaleType.CENTER);
        rightImage.setVisibility(GONE);
        addView(rightImage, new LayoutParams(size, size, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    /** Title only, no actions. */
    public final void init(String title) {
        titleText.setText(title);
    }

    /** Left icon, title, and a right text action shown when the text is not empty. */
    public final void initMine(int leftIconRes, String title, String right) {
        if (leftIconRes != 0) {
            leftImage.setImageResource(leftIconRes);
        }
        titleText.setText(title);
        setRightText(right);
    }

    public final void setTextContent(String title) {
        titleText.setText(title);
    }

    public final void setRightText(String text) {
        rightText.setText(text);
        rightText.setVisibility(text == null || text.isEmpty() ? GONE : VISIBLE);
    }

    public final void setRightImage(boolean visible) {
        rightImage.setVisibility(visible ? VISIBLE : GONE);
    }

    /** Shows the right image action with this drawable. */
    public final void setRightImage(int drawableRes) {
        rightImage.setImageResource(drawableRes);
        rightImage.setVisibility(VISIBLE);
    }

    public final void setLeftClickListener(View.OnClickListener listener) {
        leftImage.setOnClickListener(listener);
    }

    public final void setRightOnClickListener(View.OnClickListener listener) {
        rightText.setOnClickListener(listener);
    }

    /**
     * The right image shows while it has an action (the tabs' add menu has no image of its own and
     * takes the add icon); without one, as for a class page's menu that is not the user's, it goes.
     */
    public final void setRightImageOnClickListener(View.OnClickListener listener) {
        rightImage.setOnClickListener(listener);
        if (listener != null && rightImage.getDrawable() == null) {
            rightImage.setImageResource(R.drawable.act_add);
        }
        rightImage.setVisibility(listener != null ? VISIBLE : GONE);
    }

    /** The bar's background colour, from a colour resource. */
    public final void setBackground(int colorRes) {
        setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public final void setGaryBackground() {
        setBackgroundColor(Color.parseColor("#F5F5F5"));
    }
}
