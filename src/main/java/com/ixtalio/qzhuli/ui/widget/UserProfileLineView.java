/*
 * A profile row that inflates item_profile_line into itself and sets its name and description from
 * the PROFILE_LINE styleable. The left icon, the right arrow and the right-side text are set only
 * through code. Only the attribute constructors call init, which captures every view that the
 * getters and setters use. Clicks go to root_view, and the name, description and icon setters
 * return this for chaining.
 */
package com.ixtalio.qzhuli.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtalio.qzhuli.R;
import com.google.android.material.imageview.ShapeableImageView;

import res.Styleables;

public class UserProfileLineView extends LinearLayout {
    Context mContext;
    TextView mDescription;
    RelativeLayout mRoot;

    ShapeableImageView mLeft_icon;
    TextView mName;
    ImageView mRight_icon;
    TextView mRightDescription;

    public UserProfileLineView(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * Returns the left icon, so callers can load an avatar into it.
     */
    public ImageView getAvatarImageView() {
        return mLeft_icon;
    }

    public String getDescription() {
        return mDescription.getText().toString();
    }

    public String getName() {
        return mName.getText().toString();
    }

    public UserProfileLineView init(AttributeSet attrs) {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.item_profile_line, this, true);

        mName = (TextView) root.findViewById(R.id.item_name);
        mDescription = (TextView) root.findViewById(R.id.item_description);
        mRight_icon = (ImageView) root.findViewById(R.id.right_arrow);
        mRightDescription = (TextView) root.findViewById(R.id.item_right_description);
        mRoot = (RelativeLayout) root.findViewById(R.id.root_view);
        mLeft_icon = (ShapeableImageView) root.findViewById(R.id.item_left_icon);

        TypedArray a = mContext.obtainStyledAttributes(attrs, Styleables.PROFILE_LINE);

        // Index 1 is the name and 0 the description; when either is empty, the layout's own text
        // stays.
        String name = a.getString(1);
        String description = a.getString(0);

        if (!TextUtils.isEmpty(name)) {
            mName.setText(name);
        }

        if (!TextUtils.isEmpty(description)) {
            mDescription.setText(description);
        }

        a.recycle();

        return this;
    }

    public UserProfileLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init(attrs);
    }

    public UserProfileLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init(attrs);
    }

    /**
     * The listener is attached to root_view rather than to this layout.
     */
    public void setItemOnClickListener(OnClickListener listener) {
        mRoot.setOnClickListener(listener);
    }

    public UserProfileLineView setDescription(String description) {
        mDescription.setText(description);
        return this;
    }

    public UserProfileLineView setName(String name) {
        mName.setText(name);
        return this;
    }

    /**
     * This replaces the arrow's image; its visibility comes from the layout file.
     */
    public UserProfileLineView setRightIcon(int id) {
        mRight_icon.setImageResource(id);
        return this;
    }

    public void setRightDescription(String text) {
        mRightDescription.setText(text);
    }
}
