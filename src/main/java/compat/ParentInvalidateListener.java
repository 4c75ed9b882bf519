package compat;

import android.animation.ValueAnimator;
import android.view.View;
import androidx.appcompat.app.WindowDecorActionBarState;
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
     * Expects holder.target to be a WindowDecorActionBarState whose containerView has a View parent. Otherwise the
     * casts fail.
     */
    @Override
    public void onAnimationUpdate(ValueAnimator animation) 
    {
        // Redraw the parent of the animated container on every frame.
        ((View) ((WindowDecorActionBarState) holder.target).containerView.getParent()).invalidate();
    }
}
