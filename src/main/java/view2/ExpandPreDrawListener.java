/*
 * One-shot pre-draw listener that hands an expanded-state change for an ExpandTarget to its
 * ExpandableBehavior. On the first pre-draw pass it unregisters itself. It calls
 * onExpandedStateChange only if the target's current expanded state still matches the state
 * captured when the listener was created.
 */
package view2;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

import expand.ExpandTarget;

public final class ExpandPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ExpandableBehavior behavior;
    public final View anchorView;
    public final int state;
    public final ExpandTarget target;

    public ExpandPreDrawListener(ExpandableBehavior behavior, View anchorView, int state, ExpandTarget target) {
        this.behavior = behavior;
        this.anchorView = anchorView;
        this.state = state;
        this.target = target;
    }

    @Override
    public final boolean onPreDraw() {
        View anchorView = this.anchorView;
        // Removing the listener first makes the callback run once, even when the state no longer
        // matches.
        anchorView.getViewTreeObserver().removeOnPreDrawListener(this);
        ExpandableBehavior behavior = this.behavior;
        // Acts only if the behavior still holds the state captured at construction (the behavior
        // keeps 1 while its widget is expanded, 2 while collapsed).
        if ((((FloatingActionButton) target).isExpanded() ? 1 : 2) == state) {
            ExpandTarget self = target;
            // The target is treated as both a View and a FloatingActionButton, and its current
            // expanded flag is passed on.
            com.google.android.material.transformation.ExpandableInternals.onExpandedStateChange(behavior, (View) self, anchorView, ((FloatingActionButton) self).isExpanded(), false);
        }
        // Returning false cancels this drawing pass, so the next frame is drawn with the updated
        // state.
        return false;
    }

}
