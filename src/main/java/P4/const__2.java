package P4;

// Marker for a value that has not been initialized yet.
public final class const__2 {
    /**
     * Compared by reference, so this single instance is the only valid marker.
     */
    public static final const__2 if__3 = new const__2();
}
