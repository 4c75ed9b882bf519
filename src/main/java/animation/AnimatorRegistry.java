package animation;

import android.animation.Animator;

import java.util.ArrayList;

/**
 * A transition's running animators (androidx.transition.Transition's current animators, as the
 * app's merged listeners track them); release ends whatever still runs.
 */
public class AnimatorRegistry {
    public final ArrayList<Animator> animators = new ArrayList<>();

    public void release() {
        for (int i = animators.size() - 1; i >= 0; i--) {
            animators.get(i).cancel();
        }
        animators.clear();
    }
}
