/*
 * A labelled clickable row that inflates item_simple_clickable_line into itself and fills its
 * label, content text, content color, mark and right arrow from the LINE_ITEM styleable. Only the
 * attribute constructors call init, which captures the label and content views. After the
 * context-only constructor, getText and the setters need init to run first. The setters return
 * this so calls can be chained, and clicks are taken by the whole row.
 */
package com.ixtalio.qzhuli.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtalio.qzhuli.R;

import res.Styleables;

public class SimpleClickableLineLayout extends RelativeLayout {
    Context mContext;
    TextView mContentView;
    TextView mLabel;

    public SimpleClickableLineLayout(Context context) {
        super(context);
        this.mContext = context;
    }

    public String getText() {
        return mContentView.getText().toString();
    }

    public SimpleClickableLineLayout init(AttributeSet attrs) {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.item_simple_clickable_line, this, true);
        mLabel = (TextView) root.findViewById(R.id.label);
        mContentView = (TextView) root.findViewById(R.id.content);
        TextView markImageView = (TextView) root.findViewById(R.id.mark_image);
        ImageView rightArrowView = (ImageView) root.findViewById(R.id.right_arrow);

        // Index 2 is the label, 0 the content, 4 the content color, 1 the mark flag and 3 the
        // arrow flag; the same styleable backs SimpleMapLineLayout.
        TypedArray a = mContext.obtainStyledAttributes(attrs, Styleables.LINE_ITEM);
        String label  = a.getString(2);
        String content  = a.getString(0);
        // If no color attribute is given, the content color falls back to the line_text_color
        // resource.
        int textColor= a.getColor(4, getResources().getColor(R.color.line_text_color));
        Boolean markImage  = a.getBoolean(1, false);
        Boolean rightIcon  = a.getBoolean(3, false);

        if (!TextUtils.isEmpty(label)) {
            mLabel.setText(label);
        }

        if (!TextUtils.isEmpty(content)) {
            mContentView.setText(content);
        }

        // The color is applied only when content text was given, so a row with only a label keeps
        // the layout's content color even if a color attribute is set.
        if (!TextUtils.isEmpty(content)) {
            mContentView.setTextColor(textColor);
        }

        // When the flags are absent, both the mark and the arrow default to hidden.
        if (markImage) {
            markImageView.setVisibility(View.VISIBLE);
        } else {
            markImageView.setVisibility(View.GONE);
        }

        if (rightIcon) {
            rightArrowView.setVisibility(View.VISIBLE);
        } else {
            rightArrowView.setVisibility(View.GONE);
        }

        a.recycle();

        return this;
    }

    /**
     * The listener goes on the whole row, not on the content text.
     */
    public void setItemClickListener(OnClickListener listener) {
        this.setOnClickListener(listener);
    }

    public SimpleClickableLineLayout setText(String text) {
        mContentView.setText(text);
        return this;
    }

    public SimpleClickableLineLayout setLabelText(String text) {
        mLabel.setText(text);
        return this;
    }

    public SimpleClickableLineLayout setTextColor(int color) {
        mContentView.setTextColor(color);
        return this;
    }

    public SimpleClickableLineLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init(attrs);
    }

    public SimpleClickableLineLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init(attrs);
    }
}
