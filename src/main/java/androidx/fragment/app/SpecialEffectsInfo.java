package androidx.fragment.app;

/** An effect of a fragment operation (SpecialEffectsController's SpecialEffectsInfo, internal): completeSpecialEffect() marks it done. */
public class SpecialEffectsInfo {
    public final SpecialEffectsOperation operation;

    public SpecialEffectsInfo(SpecialEffectsOperation operation) {
        this.operation = operation;
    }

    public void completeSpecialEffect() {
        operation.complete();
    }
}
