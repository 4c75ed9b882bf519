package androidx.fragment.app;

import android.view.ViewGroup;

/** A fragment container's effect runner (SpecialEffectsController, internal): if__3 the container. */
public class const__2 {
    public final ViewGroup if__3;

    public const__2(ViewGroup container) {
        this.if__3 = container;
    }
}
