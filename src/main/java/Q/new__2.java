package Q;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

public final class new__2 extends for__2 {
    public new__2(for__2 initialExtras) {
        super();
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        LinkedHashMap extras = initialExtras.if__3;
        Intrinsics.checkNotNullParameter(extras, "initialExtras");
        // Copies the entries, so later changes here do not reach the source extras.
        this.if__3.putAll(extras);
    }

    /**
     * Starts from the entries of the shared if__2 instance.
     */
    public new__2() {
        this(if__2.for__3);
    }
}
