package platform;

/**
 * The wall clock the schedulers and caches read, in milliseconds or seconds.
 */
public final class KeyResolver {
    public static long now() {
        return System.currentTimeMillis();
    }

    public static long nowSeconds() {
        return System.currentTimeMillis() / 1000;
    }
}
