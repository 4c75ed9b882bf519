/*
 * An editable labelled row that inflates item_simple_edit_line into itself and sets its label,
 * mark visibility and hint from the EDIT_LINE styleable. Touches on the text field go through
 * DispatchTouchListener kind 0 to onEditTouch and then to handleEditTouch. Only the attribute
 * constructors call init; after the context-only constructor the views stay null until init runs.
 */
package com.ixtalio.qzhuli.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtalio.qzhuli.R;

import res.Styleables;

public class SimpleEditLineLayout extends LinearLayout {
    Context mContext;
    TextView mLabel;
    EditText mEditView;
    RelativeLayout mRootView;

    public SimpleEditLineLayout(Context context) {
        super(context);
        this.mContext = context;
    }

    public EditText getEditView() {
        return mEditView;
    }

    public String getText() {
        return mEditView.getText().toString();
    }

    public SimpleEditLineLayout init(AttributeSet attrs) {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.item_simple_edit_line, this, true);
        mLabel = (TextView) root.findViewById(R.id.label);
        mEditView = (EditText) root.findViewById(R.id.edit_content);
        mRootView = (RelativeLayout) root.findViewById(R.id.root_view);

        // Index 1 is the label, 2 the mark flag and 0 the hint.
        TypedArray a = mContext.obtainStyledAttributes(attrs, Styleables.EDIT_LINE);
        String label  = a.getString(1);
        Boolean markImage  = a.getBoolean(2, false);
        String hint_text  = a.getString(0);

        if (!TextUtils.isEmpty(label)) {
            mLabel.setText(label);
        }

        if (markImage) {
            root.findViewById(R.id.mark_image).setVisibility(View.VISIBLE);
        } else {
            root.findViewById(R.id.mark_image).setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(hint_text)) {
            mEditView.setHint(hint_text);
        }

        a.recycle();

        // Kind 0 makes the listener call onEditTouch with this layout as its target.
        mEditView.setOnTouchListener(new DispatchTouchListener(0, this));

        return this;
    }

    public SimpleEditLineLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init(attrs);
    }

    public SimpleEditLineLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init(attrs);
    }

    /**
     * Clicks are taken by root_view, not by the text field, whose touches are handled separately.
     */
    public void setItemClickListener(OnClickListener listener) {
        mRootView.setOnClickListener(listener);
    }

    public void setDisable() {
    }

    public void setHintText(String text) {
        mEditView.setHint(text);
    }

    public SimpleEditLineLayout setText(String text) {
        mEditView.setText(text);
        return this;
    }

    public SimpleEditLineLayout setLabelText(String text) {
        mLabel.setText(text);
        return this;
    }

    /**
     * This static entry point lets DispatchTouchListener reach the private handler.
     */
    public static boolean onEditTouch(SimpleEditLineLayout self, View v, MotionEvent event) {
        return self.handleEditTouch(v, event);
    }

    // Clears the hint once the field is touched; the touch is not consumed.
    private boolean handleEditTouch(View v, MotionEvent event) {
        // On finger-up, performClick fires the field's click handling. Returning false still lets
        // the EditText process the touch itself, so focus and the cursor keep working.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            mEditView.performClick();
        }
        // This runs for every action, so the hint is gone from the first down event and comes back
        // only through setHintText.
        mEditView.setHint("");
        return false;
    }
}
