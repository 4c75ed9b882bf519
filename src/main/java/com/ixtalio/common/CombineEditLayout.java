/*
 * A labelled input field that inflates its own layout and configures itself once, from styled
 * attributes, as plain text, a password field with an eye toggle, or a numeric code field with a
 * send button and countdown. The mode fixed in the constructor gates later calls:
 * setOnSendCodeClickListener and startCountdown return early outside code mode. startCountdown
 * passes a 60-second count to a CountdownHandler, which only code mode creates. resendAvailable
 * blocks a second start until onDetachedFromWindow resets it. Errors appear below the field and go
 * INVISIBLE when the editor is tapped or hideError runs.
 */
package com.ixtalio.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.text.format.DateFormatter;

import app.core2.CombineEditFocusListener;
import app.core2.CountdownHandler;
import app.core2.AttrIds;

import com.ixtalio.qzhuli.R;

public class CombineEditLayout extends FrameLayout implements
        View.OnClickListener {
    public final EditText editor;
    public final TextView titleView;
    public final ImageView eyeIcon;
    public final TextView sendCodeView;
    public final TextView countdownView;
    public final TextView errorView;
    public final View captchaContainer;
    /**
     * Starts true, so the first tap on the eye calls hidePassword and masks the text.
     */
    public boolean passwordVisible;
    public boolean enabled;
    /**
     * Holds one of the three SHOW_ constants; without attrs it stays SHOW_NORMAL.
     */
    public int inputMode = SHOW_NORMAL;
    public final View container;
    public final View separator;
    private static final int SHOW_NORMAL = 1;
    private static final int SHOW_PASSWORD = 2;
    private static final int SHOW_CAPTCHA = 3;

    public EditText getEditor() {
        return editor;
    }

    /**
     * Inflation has to come before every findViewById, because the child views only exist after
     * it; without attrs, title, hint, content and tag stay empty strings.
     */
    public CombineEditLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        passwordVisible = true;
        enabled = true;
        LayoutInflater.from(getContext()).inflate(R.layout.view_inputbox,
                this);
        String title = "";
        String hint = "";
        String content = "";
        String tag = "";
        int mode = 1;
        if (attrs != null) {
            TypedArray array = getContext().getTheme().obtainStyledAttributes(attrs,
                    AttrIds.themeAttrs, 0, 0);
            // Index 5 of the styled array carries the mode value, 0 when unset; the reads below
            // take enabled from 0, hint from 1, tag from 2, content from 3 and title from 4.
            int sortValue = array.getInt(5, 0);
            // Map the styled attribute onto an input mode; plain text when nothing matches
            for (int candidate: DateFormatter.getModes(3)) {
                if (DateFormatter.getModeValue(candidate)
                  == sortValue) {
                    mode = candidate;
                    break;
                }

            }
            inputMode = mode;
            enabled = array.getBoolean(0, true);
            title = array.getString(4);
            hint = array.getString(1);
            content = array.getString(3);
            tag = array.getString(2);
            // Recycled after the last read; the array must not be touched afterwards.
            array.recycle();
        }
        container = findViewById(R.id.edit_text_frame);
        titleView = findViewById(R.id.edit_text_title);
        editor = findViewById(R.id.edit_text);
        separator = findViewById(R.id.edit_text_line);
        eyeIcon = findViewById(R.id.edit_text_eye);
        passwordToggleView = eyeIcon;
        captchaContainer = findViewById(R.id.edit_text_container);
        sendCodeView = findViewById(R.id.send_code_text);
        countdownView = findViewById(R.id.edit_text_countdown_view);
        errorView = findViewById(R.id.edit_text_error_view);
        titleView.setText(title);
        editor.setText(content);
        editor.setHint(hint);
        editor.setTag(tag);
        // The visible-password type plus passwordVisible = true means text starts unmasked until
        // the eye is tapped.
        if (inputMode == SHOW_PASSWORD) {
            editor.setInputType(InputType.TYPE_CLASS_TEXT |
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            eyeIcon.setVisibility(View.VISIBLE);
            captchaContainer.setVisibility(View.GONE);
            eyeIcon.setOnClickListener(this);
        } else if (inputMode == SHOW_CAPTCHA) {
            // countdownHandler stays null in the other modes; startCountdown's mode check keeps it
            // from being used there, and onDetachedFromWindow tests it for null.
            countdownHandler = new CountdownHandler(this);
            editor.setInputType(InputType.TYPE_CLASS_NUMBER);
            eyeIcon.setVisibility(View.GONE);
            captchaContainer.setVisibility(View.VISIBLE);
            sendCodeView.setVisibility(View.VISIBLE);
            countdownView.setVisibility(View.GONE);
        } else {
            editor.setInputType(InputType.TYPE_CLASS_TEXT);
            eyeIcon.setVisibility(View.GONE);
            captchaContainer.setVisibility(View.GONE);
        }
        if (enabled) {
            editor.setEnabled(true);
            editor.setClickable(true);
            editor.setFocusable(true);
            editor.setOnClickListener(this);
            editor.setOnFocusChangeListener(new CombineEditFocusListener(this));
        }
         else {
            editor.setEnabled(false);
            editor.setFocusable(false);
            editor.setClickable(false);
            editor.setKeyListener(null);
            editor.setMovementMethod(null);
        }
    }

    @Override
    public void onClick(View v) {
        // Two sources reach this: taps on the editor dismiss a visible error, taps on the eye flip
        // masking; the editor listener exists only when enabled, the eye listener only in password
        // mode.
        int vid = v.getId();
        if (vid == R.id.edit_text) {
            if (errorView.getVisibility() == View.VISIBLE) {
                errorView.setVisibility(View.INVISIBLE);
            }
        } else if (vid == R.id.edit_text_eye) {
            if (passwordVisible) {
                hidePassword();
            } else {
                passwordVisible = true;
                // The caret is read first and restored after the transformation swap so the user's
                // position is kept.
                int cursorPos = editor.getSelectionStart();
                editor.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                editor.setSelection(cursorPos);
                eyeIcon.setImageResource(R.drawable.ic_visibility_open_focus);
            }
        }
    }

    public void setOnSendCodeClickListener(View.OnClickListener listener) {
        if (inputMode != SHOW_CAPTCHA) {
            return;
        }
        sendCodeView.setOnClickListener(listener);
    }

    public String getText() {
        return editor.getText().toString();
    }

    /**
     * Non-empty text puts the caret at its end, e.g. "1234" leaves the selection at 4; empty or
     * null text skips setSelection.
     */
    public void setText(CharSequence text) {
        if (!TextUtils.isEmpty(text)) {
            editor.setText(text);
            editor.setSelection(text.length());
        } else {
            editor.setText(text);
        }
    }

    /**
     * Empty or null titles are ignored, leaving the current title in place.
     */
    public void setTitle(CharSequence string) {
        if (!TextUtils.isEmpty(string)) {
            titleView.setText(string);
        }
    }

    /**
     * Runs only in code mode and only while resendAvailable is true, so repeated taps during a
     * countdown do nothing; it swaps the send view for the countdown view, formatted with 60, and
     * posts message 1 one second later.
     */
    public final void startCountdown() {
        TextView view = countdownView;
        if (inputMode != SHOW_CAPTCHA) {
            return;
        }
        if (!resendAvailable) {
            return;
        }
        resendAvailable = false;
        sendCodeView.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
        view.setText(String.format(getResources().getString(R.string.s011),
                countdownSeconds));
        CountdownHandler handler = countdownHandler;
        // Reads through the handler's reference back to this layout, so the handler starts at 60.
        handler.remainingSeconds = handler.layout.countdownSeconds;
        handler.sendEmptyMessageDelayed(1, 1000L);
    }

    public final void hidePassword() {
        passwordVisible = false;
        int cursorPos = editor.getSelectionStart();
        editor.setTransformationMethod(PasswordTransformationMethod.getInstance());
        editor.setSelection(cursorPos);
        eyeIcon.setImageResource(R.drawable.ic_visibility_close_focus);
    }

    /**
     * INVISIBLE rather than GONE keeps the error's space, so the form does not shift when it
     * hides.
     */
    public final void hideError() {
        if (errorView.getVisibility() == View.VISIBLE) {
            errorView.setVisibility(View.INVISIBLE);
        }
    }

    public final void showError(String error) {
        errorView.setText(error);
        errorView.setVisibility(View.VISIBLE);
    }

    public void setInputType(int inputType) {
        editor.setInputType(inputType);
    }

    /**
     * Changes only enabled and clickable state; visibility is left as it is.
     */
    public void setCaptchaEnable(boolean enable) {
        sendCodeView.setEnabled(enable);
        sendCodeView.setClickable(enable);
    }

    /**
     * The listener goes to the inner container, not to this layout, and the container also gets
     * the text_field background.
     */
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        container.setOnClickListener(listener);
        container.setBackgroundResource(R.drawable.text_field);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Lets a field reattached after a running countdown start again; only code mode has a handler,
     * so other modes skip this.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (countdownHandler != null) {
            resendAvailable = true;
        }
    }

    /**
     * Forces the send view visible but leaves countdownView as it is.
     */
    public void setResendClickable(boolean enable) {
        sendCodeView.setClickable(enable);
        sendCodeView.setVisibility(View.VISIBLE);
    }
    
    public CountdownHandler countdownHandler = null;

    // The names the screens use: the eye toggle, their captcha flag, the countdown after a code
    // was sent, an error from the server, and clearing it after a new request.
    public final ImageView passwordToggleView;

    public boolean captchaMode;

    /**
     * Same as startCountdown, including its mode and resend checks.
     */
    public final void onCodeSent() {
        startCountdown();
    }

    public final void setErrorText(String error) {
        showError(error);
    }

    /**
     * Hides the error only; text and countdown are untouched.
     */
    public final void refresh() {
        hideError();
    }
    
    /**
     * Both the shown countdown text and the handler's starting remainingSeconds use this value.
     */
    public final int countdownSeconds = 60;
    
    /**
     * Set false by startCountdown; within this class only onDetachedFromWindow sets it back.
     */
    public boolean resendAvailable = true;
}
