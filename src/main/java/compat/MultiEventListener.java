/*
 * Adapts one animator listener to four jobs chosen by the kind code, with primary and secondary
 * holding the objects that job casts to. Kind 0 forwards start, end and cancel to
 * AnimationCallbacks, and kind 1 sets a ProgressAnimator's progress to 1 and dispatches an end for
 * a View. Kind 2 tracks a running animator in a registry and drops it from a collection and the
 * registry when it ends. Kind 3 shows a drawable overlay on a CircularRevealWidget while the
 * animation runs.
 */
package compat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;
import com.google.android.material.circularreveal.CircularRevealWidget;
import animation.AnimatorRegistry;
import collection.AnimatorCollection;

public final class MultiEventListener extends AnimatorListenerAdapter
{
    /**
     * Selects the branch in every callback, and so decides which types primary and secondary must
     * have.
     */
    public final int kind;
    public final Object secondary;
    public final Object primary;

    public MultiEventListener(Object primary, int kind, Object secondary)
    {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Kind 2 keeps the registry in secondary and the collection in primary.
     */
    public MultiEventListener(AnimatorRegistry registry, AnimatorCollection collection)
    {
        this.kind = 2;
        this.secondary = registry;
        this.primary = collection;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (kind) {
            case 0 -> ((AnimationCallbacks) primary).onStart();

            // Kind 2 records each started animator, so the registry lists the ones still running
            // until onAnimationEnd removes them.
            case 2 -> ((AnimatorRegistry) secondary).animators.add(animator);

            case 3 -> ((CircularRevealWidget) primary).setCircularRevealOverlayDrawable((Drawable) secondary);

            default -> super.onAnimationStart(animator);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 0 -> ((AnimationCallbacks) primary).onEnd();

            // Kind 1 pins progress to 1.0 before notifying the View, so listeners see the finished
            // value.
            case 1 -> {
                ((ProgressAnimator) primary).state.setProgress(1.0F);
                ViewAnimationDispatcher.dispatchEnd((View) secondary);
            }
            case 2 -> {
                ((AnimatorCollection) primary).remove(animation);
                ((AnimatorRegistry) secondary).animators.remove(animation);
            }
            // Kinds 3 and above land here and clear the overlay that onAnimationStart set.
            default -> ((CircularRevealWidget) primary).setCircularRevealOverlayDrawable(null);
        }
    }

    /**
     * A cancelled Animator also calls onAnimationEnd afterwards, so kind 0 receives onCancel
     * followed by onEnd.
     */
    @Override
    public void onAnimationCancel(Animator animation) {
        switch (kind) {
            case 0 -> ((AnimationCallbacks) primary).onCancel();

            default -> super.onAnimationCancel(animation);
        }
    }


}
