package super_;

/**
 * Releases an item back to where it came from (NotificationHelper clears a cache entry and keeps none),
 * with two notifications it ignores.
 */
public interface if__2 {
    boolean public__3(Object target);

    void super__3();

    void try__3();
}
