package androidx.fragment.app;

import android.view.ViewGroup;

/** A fragment container's effect runner (SpecialEffectsController, internal): container is the container. */
public class SpecialEffectsControllerState {
    public final ViewGroup container;

    public SpecialEffectsControllerState(ViewGroup container) {
        this.container = container;
    }
}
