package super_;

/**
 * Releases an item back to where it came from (NotificationHelper clears a cache entry and keeps none),
 * with two notifications it ignores.
 */
public interface ItemReleaser {
    boolean release(Object target);

    void super__3();

    void try__3();
}
