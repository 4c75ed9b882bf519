package Q;

import d5.goto__2;

import java.util.LinkedHashMap;

public final class new__2 extends for__2 {
    public new__2(for__2 initialExtras) {
        super();
        goto__2.else__2(initialExtras, "initialExtras");
        LinkedHashMap extras = initialExtras.if__3;
        goto__2.else__2(extras, "initialExtras");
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
