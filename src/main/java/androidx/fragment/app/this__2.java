package androidx.fragment.app;

/** An effect of a fragment operation (SpecialEffectsController's SpecialEffectsInfo, internal): if__3 marks it done. */
public class this__2 {
    public final F_2 operation;

    public this__2(F_2 operation) {
        this.operation = operation;
    }

    public void if__3() {
        operation.if__3();
    }
}
