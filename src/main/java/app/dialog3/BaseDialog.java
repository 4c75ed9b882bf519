/*
 * Base for themed dialogs whose window placement and width come from two subclass hooks,
 * getGravity and getWidthMode. The activity constructor sets the width-mode markers and calls
 * initWindow, which clears the window background and runs the subclass initContent. show displays
 * the window, then calls updateLayout only when a hook differs from the default width or gravity.
 * dismiss is final and does nothing when the context is missing or its activity is finishing.
 */
package app.dialog3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Window;
import android.view.WindowManager;

import app.base.BaseActivity;
import com.ixtalio.qzhuli.R;

public abstract class BaseDialog extends Dialog {
    public int defaultGravity;
    public int defaultWidth;
    public int matchWidth;
    public int percentWidth;
    public int wrapWidth;

    public BaseDialog(BaseActivity activity) {
        super(activity, R.style.BaseDialogTheme);
        // Markers: -1 full screen width, -2 wrap, -3 ninety percent; gravity 17 is centered.
        this.matchWidth = -1;
        this.wrapWidth = -2;
        this.percentWidth = -3;
        this.defaultGravity = 17;
        this.defaultWidth = -3;
        // initContent runs during construction, before subclass field initializers, so fields it
        // assigns must have no initializers.
        this.initWindow();
    }

    /**
     * Leaves all markers at zero and skips initWindow; SizedDialog sets both.
     */
    public BaseDialog(Context context) {
        super(context);
    }

    // Only dismiss while the hosting activity is still alive.
    @Override
    public final void dismiss() {
        boolean allow;

        Context context = this.getContext();
        if (context != null) {
            if (context instanceof Activity) {
                allow = !((Activity) context).isFinishing();
            } else {
                allow = true;
            }
        } else {
            allow = false;
        }
        if (allow) {
            try {
                super.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void applyAnimation() {
        if (super.getWindow() != null) {
            super.getWindow().setWindowAnimations(R.style.DialogAnimation);
        }
    }

    // Width mode is either one of the mode markers or an explicit pixel width.
    public final void updateLayout() {
        Window window = super.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = this.getGravity();
        int widthMode = this.getWidthMode();
        if (widthMode == this.matchWidth) {
            attributes.width = this.getContext().getResources().getDisplayMetrics().widthPixels;
        } else if (widthMode == this.wrapWidth) {
            attributes.width = -2;
        } else if (widthMode == this.percentWidth) {
            // Example: a 1080-pixel-wide screen gives (int)(1080 * 0.9) = 972.
            attributes.width = (int) (this.getContext().getResources().getDisplayMetrics().widthPixels * 0.90F);
        } else {
            attributes.width = widthMode;
        }
        window.setAttributes(attributes);
    }

    public abstract void initContent();

    public final void initWindow() {
        super.getWindow().setBackgroundDrawable(new BitmapDrawable());
        this.initContent();
    }

    @Override
    public void show() {
        try {
            super.show();
            // A dialog reporting -3 and 17 keeps its theme layout, while a wrap-width dialog at -2
            // is resized.
            if (this.getWidthMode() != this.defaultWidth || this.getGravity() != this.defaultGravity) {
                this.updateLayout();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public abstract int getGravity();

    public abstract int getWidthMode();
}
