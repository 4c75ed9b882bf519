package app.cache4;

/** Whether the upload client resolves hosts itself and keeps them, and its user-config switches. */
public final class CacheSettings {
    public static final CacheConfig cacheConfig = new CacheConfig();

    private CacheSettings() {
    }

    public static final class CacheConfig {
        public boolean enabled = true;
    }

    public static final class Flags {
        public static Boolean primaryFlag;
        public static Boolean secondaryFlag;

        private Flags() {
        }
    }
}
