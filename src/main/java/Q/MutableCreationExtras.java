package Q;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

public final class MutableCreationExtras extends CreationExtras {
    public MutableCreationExtras(CreationExtras initialExtras) {
        super();
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        LinkedHashMap extras = initialExtras.map;
        Intrinsics.checkNotNullParameter(extras, "initialExtras");
        // Copies the entries, so later changes here do not reach the source extras.
        this.map.putAll(extras);
    }

    /**
     * Starts from the entries of the shared EmptyCreationExtras instance.
     */
    public MutableCreationExtras() {
        this(EmptyCreationExtras.INSTANCE);
    }
}
