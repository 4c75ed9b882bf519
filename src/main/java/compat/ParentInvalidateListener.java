package compat;

import android.animation.ValueAnimator;
import android.view.View;
import androidx.appcompat.app.synchronized__2;
import app.cache4.CameraExecutorTask;

/**
 * Invalidates the parent rather than the view, so drawing outside the view's own bounds is
 * repainted.
 */
public final class ParentInvalidateListener implements ValueAnimator.AnimatorUpdateListener 
{
    public final CameraExecutorTask holder;
    public final View view;

    public ParentInvalidateListener(CameraExecutorTask holder, View view) 
    {
        this.holder = holder;
        this.view = view;
    }

    /**
     * Expects holder.target to be a synchronized__2 whose try__3 has a View parent. Otherwise the
     * casts fail.
     */
    @Override
    public void onAnimationUpdate(ValueAnimator animation) 
    {
        // Redraw the parent of the animated container on every frame.
        ((View) ((synchronized__2) holder.target).try__3.getParent()).invalidate();
    }
}
