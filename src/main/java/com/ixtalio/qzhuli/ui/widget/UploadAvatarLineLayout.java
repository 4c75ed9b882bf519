/*
 * A row with an avatar image, a name and a description, inflated from item_upload_avatar_line into
 * itself and filled from the AVATAR_LINE styleable. Only the attribute constructors call init. The
 * whole row takes clicks, and getImageView exposes the avatar to callers that load a new picture
 * into it.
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
import android.widget.TextView;

import com.ixtalio.qzhuli.R;
import com.google.android.material.imageview.ShapeableImageView;

import res.Styleables;

public class UploadAvatarLineLayout extends LinearLayout {
    Context mContext;
    TextView mContentView;
    ShapeableImageView mAvatarImageView;
    TextView mQName;
    TextView mDescription;

    public UploadAvatarLineLayout(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * This looks the avatar up by id on each call instead of returning the cached field.
     */
    public ImageView getImageView() {
        return (ImageView)findViewById(R.id.avatar);
    }

    public UploadAvatarLineLayout init(AttributeSet attrs) {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.item_upload_avatar_line, this, true);
        mQName = (TextView) root.findViewById(R.id.q_qualified_name);
        mDescription = (TextView) root.findViewById(R.id.q_description);
        mAvatarImageView = (ShapeableImageView) root.findViewById(R.id.avatar);

        TypedArray a = mContext.obtainStyledAttributes(attrs, Styleables.AVATAR_LINE);
        // Index 2 is the name, 0 the description and 1 the avatar drawable.
        String qualifiedName  = a.getString(2);
        String description  = a.getString(0);
        int avatarSrc = a.getResourceId(1, R.drawable.default_avatar);

        if (!TextUtils.isEmpty(qualifiedName)) {
            mQName.setText(qualifiedName);
        }

        if (!TextUtils.isEmpty(description)) {
            mDescription.setText(description);
        }

        // The image is always set, to the given drawable or else default_avatar, so any image set
        // in the layout file is replaced.
        mAvatarImageView.setImageResource(avatarSrc);

        a.recycle();

        return this;
    }

    public UploadAvatarLineLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init(attrs);
    }

    public UploadAvatarLineLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init(attrs);
    }

    public void setItemClickListener(OnClickListener listener) {
        this.setOnClickListener(listener);
    }
}
