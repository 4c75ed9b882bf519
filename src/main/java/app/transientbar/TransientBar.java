package app.transientbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.ContentViewCallback;
import com.ixtalio.qzhuli.R;

import app.databinding.DelayedTaskQueue;

/**
 * A Material snackbar as the app builds it by hand (its content is Material's SnackbarContentLayout):
 * a frame at the bottom of the target parent holding the content, shown and hidden when the snackbar
 * queue (DelayedTaskQueue's snackbar role) says so.
 */
public final class TransientBar {
    /** Material's snackbar content styles: with both set the theme's Material layout applies. */
    public static final int[] styleAttrs = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};

    public final Context context;
    public final ViewGroup targetParent;
    public final FrameLayout container;
    public final ContentViewCallback contentViewCallback;
    public final AccessibilityManager accessibilityManager;
    public final ManagerCallback managerCallback = new ManagerCallback(this);
    public TransientBarCallback callback;
    public boolean accessible;

    public TransientBar(Context context, ViewGroup parent, View content, ContentViewCallback contentViewCallback) {
        this.context = context;
        this.targetParent = parent;
        this.contentViewCallback = contentViewCallback;
        this.accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        this.container = new FrameLayout(context);
        container.addView(content);
    }

    /** Adds the bar at the bottom of its parent and tells the queue it is up. */
    public void showView() {
        if (container.getParent() == null) {
            ViewGroup.MarginLayoutParams params;
            if (targetParent instanceof CoordinatorLayout) {
                CoordinatorLayout.LayoutParams lp = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.gravity = Gravity.BOTTOM;
                params = lp;
            } else {
                params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            }
            targetParent.addView(container, params);
        }
        if (callback != null) {
            callback.position();
        }
        contentViewCallback.animateContentIn(0, 0);
        DelayedTaskQueue.getInstance().onShown(managerCallback);
    }

    /** Takes the bar away and lets the queue show the next one. */
    public void hideView(int event) {
        if (callback != null) {
            callback.dismiss();
        }
        targetParent.removeView(container);
        DelayedTaskQueue.getInstance().onDismissed(managerCallback);
    }
}
