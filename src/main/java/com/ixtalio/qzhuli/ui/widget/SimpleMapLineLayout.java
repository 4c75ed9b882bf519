/*
 * A labelled row for an address that inflates simple_map_line into itself. It fills the label,
 * address text and right-arrow visibility from the LINE_ITEM styleable, reading neither the color
 * nor the mark entries. Only the attribute constructors call init; getText and the setters need
 * the views that init captures. The setters return this for chaining, and the whole row takes
 * clicks.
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

public class SimpleMapLineLayout extends RelativeLayout {
    Context mContext;
    TextView mLabel;
    ImageView mRightIcon;
    TextView mContentView;

    public SimpleMapLineLayout(Context context) {
        super(context);
        this.mContext = context;
    }

    public String getText() {
        return mContentView.getText().toString();
    }

    public SimpleMapLineLayout init(AttributeSet attrs) {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.simple_map_line, this, true);
        mLabel = (TextView) root.findViewById(R.id.label);
        mContentView = (TextView) root.findViewById(R.id.map_detail_address);
        mRightIcon = (ImageView) root.findViewById(R.id.right_arrow);

        // Index 2 is the label, 0 the address text and 3 the arrow flag; the arrow is hidden when
        // the flag is absent.
        TypedArray a = mContext.obtainStyledAttributes(attrs, Styleables.LINE_ITEM);
        String label  = a.getString(2);
        String content  = a.getString(0);
        Boolean rightIcon  = a.getBoolean(3, false);

        if (!TextUtils.isEmpty(label)) {
            mLabel.setText(label);
        }

        if (!TextUtils.isEmpty(content)) {
            mContentView.setText(content);
        }

        if (rightIcon) {
            mRightIcon.setVisibility(View.VISIBLE);
        } else {
            mRightIcon.setVisibility(View.GONE);
        }

        a.recycle();

        return this;
    }

    /**
     * This swaps the arrow's image without changing its visibility, so an arrow hidden by the
     * attributes stays hidden.
     */
    public SimpleMapLineLayout setImageResource(int id) {
        mRightIcon.setImageResource(id);
        return this;
    }

    public SimpleMapLineLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init(attrs);
    }

    public SimpleMapLineLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init(attrs);
    }

    public void setItemClickListener(OnClickListener listener) {
        this.setOnClickListener(listener);
    }

    public SimpleMapLineLayout setText(String text) {
        mContentView.setText(text);
        return this;
    }

    public SimpleMapLineLayout setLabelText(String text) {
        mLabel.setText(text);
        return this;
    }
}
