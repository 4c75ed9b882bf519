package app.transientbar;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Keeps a bar just above its anchor view (the main screen's FAB) while both are laid out.
 */
public final class TransientBarCallback implements ViewTreeObserver.OnGlobalLayoutListener, View.OnAttachStateChangeListener {
    public final TransientBar bar;
    public final View anchor;

    public TransientBarCallback(TransientBar bar, View anchor) {
        this.bar = bar;
        this.anchor = anchor;
    }

    @Override
    public void onGlobalLayout() {
        position();
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    /** The bar's bottom margin: the distance from the anchor's top to the bottom of the bar's parent. */
    public void position() {
        ViewGroup parent = bar.targetParent;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) bar.container.getLayoutParams();
        if (params == null || !anchor.isShown()) {
            return;
        }
        int[] anchorAt = new int[2];
        int[] parentAt = new int[2];
        anchor.getLocationInWindow(anchorAt);
        parent.getLocationInWindow(parentAt);
        int margin = Math.max(0, parentAt[1] + parent.getHeight() - anchorAt[1]);
        if (params.bottomMargin != margin) {
            params.bottomMargin = margin;
            bar.container.requestLayout();
        }
    }

    /** Stops following the anchor. */
    public void dismiss() {
        anchor.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        anchor.removeOnAttachStateChangeListener(this);
    }
}
