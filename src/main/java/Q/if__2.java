package Q;

public final class if__2 extends for__2 {
    /**
     * Shared instance that new__2 uses as its default source of entries.
     */
    public static final if__2 for__3 = new if__2();
}
