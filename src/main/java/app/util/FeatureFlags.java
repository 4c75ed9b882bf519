package app.util;

/**
 * Whether ALPN can be negotiated through BouncyCastle's JSSE provider: only when its classes are
 * present.
 */
public final class FeatureFlags {
    public static final boolean alpnEnabled = isPresent("org.bouncycastle.jsse.BCSSLSocket");

    private FeatureFlags() {
    }

    private static boolean isPresent(String className) {
        try {
            Class.forName(className, false, FeatureFlags.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }
}
