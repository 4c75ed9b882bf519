package P4;

// Marker for a value that has not been initialized yet.
public final class UninitializedValue {
    /**
     * Compared by reference, so this single instance is the only valid marker.
     */
    public static final UninitializedValue INSTANCE = new UninitializedValue();
}
