/*
 * A row that inflates upload_line into itself and keeps only its upload_click text view.
 * setItemClickListener attaches the listener to that view rather than to the row, and setContext
 * shows the given path in it. init ignores attrs, and only the attribute constructors call it.
 */
package com.ixtalio.qzhuli.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtalio.qzhuli.R;

public class UploadFileLineLayout extends LinearLayout {
    Context mContext;
    TextView mLabel;
    TextView mContentView;

    public UploadFileLineLayout(Context context) {
        super(context);
        this.mContext = context;
    }

    public UploadFileLineLayout init(AttributeSet attrs) {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.upload_line, this, true);
        mContentView = (TextView) root.findViewById(R.id.upload_click);
        return this;
    }

    public UploadFileLineLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init(attrs);
    }

    public UploadFileLineLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init(attrs);
    }

    public void setItemClickListener(OnClickListener listener) {
        this.mContentView.setOnClickListener(listener);
    }

    /**
     * Despite its name, this sets the text shown in the upload view, normally a chosen file path.
     */
    public void setContext(String path) {
        this.mContentView.setText(path);
    }
}
