package platform;

/**
 * The wall clock the schedulers and caches read, in milliseconds.
 */
public final class KeyResolver {
    public static long now() {
        return System.currentTimeMillis();
    }
}
