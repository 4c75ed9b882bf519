package androidx.fragment.app;

/**
 * A fragment's pending view effect (SpecialEffectsController.Operation, internal), as the app's
 * merged callbacks finish it: if__3 marks it complete.
 */
public class F_2 {
    public boolean complete;

    public void if__3() {
        complete = true;
    }
}
