package app.transientbar;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Keeps a bar above its anchor view (BaseTransientBottomBar's Anchor): the bar anchors to the view,
 * follows its layout while it is attached, and lets go on dismiss.
 */
public class TransientBarCallback implements ViewTreeObserver.OnGlobalLayoutListener, View.OnAttachStateChangeListener {
    public final TransientBar bar;
    public final View anchor;

    public TransientBarCallback(TransientBar bar, View anchor) {
        this.bar = bar;
        this.anchor = anchor;
        bar.setAnchorView(anchor);
    }

    @Override
    public void onGlobalLayout() {
        bar.getView().requestLayout();
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    public void dismiss() {
        anchor.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        anchor.removeOnAttachStateChangeListener(this);
        bar.setAnchorView(null);
    }
}
