package Q;

public final class EmptyCreationExtras extends CreationExtras {
    /**
     * Shared instance that MutableCreationExtras uses as its default source of entries.
     */
    public static final EmptyCreationExtras INSTANCE = new EmptyCreationExtras();
}
