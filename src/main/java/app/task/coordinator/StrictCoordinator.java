/*
 * TransitionOptions subtype whose equals also requires the other object to be a StrictCoordinator.
 */
package app.task.coordinator;

import com.bumptech.glide.TransitionOptions;

public final class StrictCoordinator extends TransitionOptions {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof StrictCoordinator && super.equals(obj);
    }
}
