package androidx.fragment.app;

/**
 * A fragment's pending view effect (SpecialEffectsController.Operation, internal), as the app's
 * merged callbacks finish it: complete() marks it complete.
 */
public class SpecialEffectsOperation {
    public boolean complete;

    public void complete() {
        complete = true;
    }
}
