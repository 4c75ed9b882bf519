package androidx.fragment.app;

/** The animation effect of a fragment operation (DefaultSpecialEffectsController.AnimationInfo, internal). */
public class SpecialEffectsAnimationInfo extends SpecialEffectsInfo {
    public SpecialEffectsAnimationInfo(SpecialEffectsOperation operation) {
        super(operation);
    }
}
