package listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.conversation.UpdateHelper;

/**
 * An animator listener whose kind picks the role. 2: a state list animator's (UpdateHelper kind 23:
 * first the state tuples, second the running animator) running animator is forgotten when it ends.
 */
public class AnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object owner;

    public AnimatorListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind == 2) {
            UpdateHelper animator = (UpdateHelper) owner;
            if (animator.second == animation) {
                animator.second = null;
            }
        }
    }
}
