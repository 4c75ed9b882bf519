package app.transientbar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.snackbar.BaseTransientBottomBar;

/**
 * A snackbar as the app builds it inline (Material's Snackbar.make, copied by the build): Material's
 * bottom bar with the given content; container is the bar's own view, callback its anchor
 * listener, accessible whether it has an action, managerCallback how the app's snackbar queue
 * (DelayedTaskQueue.getInstance) shows and hides it.
 */
public class TransientBar extends BaseTransientBottomBar<TransientBar> {
    /** The snackbar button and text styles, whose presence picks the content layout. */
    public static final int[] styleAttrs = {com.google.android.material.R.attr.snackbarButtonStyle,
            com.google.android.material.R.attr.snackbarTextViewStyle};

    public final ViewGroup container;
    public final AccessibilityManager accessibilityManager;
    public final ManagerCallback managerCallback;
    public TransientBarCallback callback;
    public boolean accessible;

    /** The top-level ContentViewCallback that SnackbarContentLayout implements (the inherited name is the deprecated nested one). */
    public TransientBar(Context context, ViewGroup parent, View content,
            com.google.android.material.snackbar.ContentViewCallback contentViewCallback) {
        super(context, parent, content, contentViewCallback);
        this.container = view;
        this.accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        this.managerCallback = new ManagerCallback(this);
    }
}
