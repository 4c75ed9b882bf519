package P4;

/**
 * Stateless singleton; its only behaviour is the fixed toString text.
 */
public final class final__2 {
    public static final final__2 if__3 = new final__2();

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
