package androidx.fragment.app;

/** The animation effect of a fragment operation (DefaultSpecialEffectsController.AnimationInfo, internal). */
public class goto__2 extends this__2 {
    public goto__2(F_2 operation) {
        super(operation);
    }
}
