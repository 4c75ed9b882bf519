/*
 * A footer row that inflates item_footer into itself and sets its text from the first attribute of
 * the FOOTER styleable. The two attribute constructors run init. The context-only constructor does
 * not, so a footer built that way has no content until init is called.
 */
package com.ixtalio.qzhuli.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtalio.qzhuli.R;

import res.Styleables;

public class QFooterLayout extends LinearLayout {
    Context mContext;
    TextView mcontextView;

    public QFooterLayout(Context context) {
        super(context);
        this.mContext = context;
    }

    public QFooterLayout init(AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.item_footer, this, true);
        mcontextView = (TextView) findViewById(R.id.footer_content);

        TypedArray a = mContext.obtainStyledAttributes(attrs, Styleables.FOOTER);
        String mContent  = a.getString(0);

        // A missing or empty attribute leaves the text already in the layout.
        if (!TextUtils.isEmpty(mContent)) {
            mcontextView.setText(mContent);
        }

        a.recycle();

        return this;
    }

    public QFooterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init(attrs);
    }

    public QFooterLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init(attrs);
    }

}
