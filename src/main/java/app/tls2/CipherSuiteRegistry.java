package app.tls2;

/**
 * Makes the CipherSuite instances, one per Java name, and keeps each in CipherSuite.instances.
 */
public final class CipherSuiteRegistry {
    public static synchronized CipherSuite register(CipherSuiteRegistry registry, String javaName) {
        CipherSuite suite = new CipherSuite(javaName);
        CipherSuite.instances.put(javaName, suite);
        return suite;
    }
}
