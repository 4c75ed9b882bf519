/*
 * Names a TLS cipher suite by its Java standard name. When the class is first initialized, it
 * passes a fixed list of such names one by one to CipherSuiteRegistry.register with a single
 * shared registry, in the order written. Sixteen of the suites returned by register are kept in
 * static final constants for direct use; the rest are registered without being held here. The
 * registry, order and instances fields are static and shared by every suite, while a CipherSuite
 * object holds only its name, which toString returns unchanged.
 */
package app.tls2;

import java.util.LinkedHashMap;

public final class CipherSuite {

    /**
     * Fixed at construction and never reassigned, for example "TLS_AES_128_GCM_SHA256" for one of
     * the TLS 1.3 suites below.
     */
    public final String javaName;

    /**
     * Must stay declared above the static block: the block reads it by simple name, and Java
     * rejects reading a static field before its declaration, so these three initializers run first
     * and the registry already exists when the first register call happens.
     */
    public static final CipherSuiteRegistry registry = new CipherSuiteRegistry();
    /**
     * Created once when the class initializes and shared by all suites; being final, the reference
     * can't be replaced, though the object it points to may still change.
     */
    public static final CipherSuiteOrder order = new CipherSuiteOrder();
    /**
     * Raw insertion-ordered map, created empty; iterating it yields entries in the order they were
     * first put, and re-putting an existing key keeps its place.
     */
    public static final LinkedHashMap instances = new LinkedHashMap<>();

    static {
        // Runs once, on first active use of CipherSuite, in the order written. The SSL_ prefix is
        // Java's standard naming for suites first defined for SSL 3.0, and such a suite keeps that
        // name when used over TLS.
        CipherSuiteRegistry.register(registry, "SSL_RSA_WITH_NULL_MD5");
        CipherSuiteRegistry.register(registry, "SSL_RSA_WITH_NULL_SHA");
        CipherSuiteRegistry.register(registry, "SSL_RSA_EXPORT_WITH_RC4_40_MD5");
        CipherSuiteRegistry.register(registry, "SSL_RSA_WITH_RC4_128_MD5");
        CipherSuiteRegistry.register(registry, "SSL_RSA_WITH_RC4_128_SHA");
        CipherSuiteRegistry.register(registry, "SSL_RSA_EXPORT_WITH_DES40_CBC_SHA");
        CipherSuiteRegistry.register(registry, "SSL_RSA_WITH_DES_CBC_SHA");
        // One of sixteen constants taken from register's return value; each static final must be
        // assigned exactly once in this block, so deleting a register line that feeds a constant,
        // or assigning it twice, stops the class from compiling.
        rsaWith3desSha = CipherSuiteRegistry.register(registry, "SSL_RSA_WITH_3DES_EDE_CBC_SHA");
        CipherSuiteRegistry.register(registry, "SSL_DHE_DSS_EXPORT_WITH_DES40_CBC_SHA");
        CipherSuiteRegistry.register(registry, "SSL_DHE_DSS_WITH_DES_CBC_SHA");
        CipherSuiteRegistry.register(registry, "SSL_DHE_DSS_WITH_3DES_EDE_CBC_SHA");
        CipherSuiteRegistry.register(registry, "SSL_DHE_RSA_EXPORT_WITH_DES40_CBC_SHA");
        CipherSuiteRegistry.register(registry, "SSL_DHE_RSA_WITH_DES_CBC_SHA");
        CipherSuiteRegistry.register(registry, "SSL_DHE_RSA_WITH_3DES_EDE_CBC_SHA");
        CipherSuiteRegistry.register(registry, "SSL_DH_anon_EXPORT_WITH_RC4_40_MD5");
        CipherSuiteRegistry.register(registry, "SSL_DH_anon_WITH_RC4_128_MD5");
        CipherSuiteRegistry.register(registry, "SSL_DH_anon_EXPORT_WITH_DES40_CBC_SHA");
        CipherSuiteRegistry.register(registry, "SSL_DH_anon_WITH_DES_CBC_SHA");
        CipherSuiteRegistry.register(registry, "SSL_DH_anon_WITH_3DES_EDE_CBC_SHA");
        CipherSuiteRegistry.register(registry, "TLS_KRB5_WITH_DES_CBC_SHA");
        CipherSuiteRegistry.register(registry, "TLS_KRB5_WITH_3DES_EDE_CBC_SHA");
        CipherSuiteRegistry.register(registry, "TLS_KRB5_WITH_RC4_128_SHA");
        CipherSuiteRegistry.register(registry, "TLS_KRB5_WITH_DES_CBC_MD5");
        CipherSuiteRegistry.register(registry, "TLS_KRB5_WITH_3DES_EDE_CBC_MD5");
        CipherSuiteRegistry.register(registry, "TLS_KRB5_WITH_RC4_128_MD5");
        CipherSuiteRegistry.register(registry, "TLS_KRB5_EXPORT_WITH_DES_CBC_40_SHA");
        CipherSuiteRegistry.register(registry, "TLS_KRB5_EXPORT_WITH_RC4_40_SHA");
        CipherSuiteRegistry.register(registry, "TLS_KRB5_EXPORT_WITH_DES_CBC_40_MD5");
        CipherSuiteRegistry.register(registry, "TLS_KRB5_EXPORT_WITH_RC4_40_MD5");
        rsaWithAes128Sha = CipherSuiteRegistry.register(registry, "TLS_RSA_WITH_AES_128_CBC_SHA");
        CipherSuiteRegistry.register(registry, "TLS_DHE_DSS_WITH_AES_128_CBC_SHA");
        CipherSuiteRegistry.register(registry, "TLS_DHE_RSA_WITH_AES_128_CBC_SHA");
        CipherSuiteRegistry.register(registry, "TLS_DH_anon_WITH_AES_128_CBC_SHA");
        rsaWithAes256Sha = CipherSuiteRegistry.register(registry, "TLS_RSA_WITH_AES_256_CBC_SHA");
        CipherSuiteRegistry.register(registry, "TLS_DHE_DSS_WITH_AES_256_CBC_SHA");
        CipherSuiteRegistry.register(registry, "TLS_DHE_RSA_WITH_AES_256_CBC_SHA");
        CipherSuiteRegistry.register(registry, "TLS_DH_anon_WITH_AES_256_CBC_SHA");
        CipherSuiteRegistry.register(registry, "TLS_RSA_WITH_NULL_SHA256");
        CipherSuiteRegistry.register(registry, "TLS_RSA_WITH_AES_128_CBC_SHA256");
        CipherSuiteRegistry.register(registry, "TLS_RSA_WITH_AES_256_CBC_SHA256");
        CipherSuiteRegistry.register(registry, "TLS_DHE_DSS_WITH_AES_128_CBC_SHA256");
        CipherSuiteRegistry.register(registry, "TLS_RSA_WITH_CAMELLIA_128_CBC_SHA");
        CipherSuiteRegistry.register(registry, "TLS_DHE_DSS_WITH_CAMELLIA_128_CBC_SHA");
        CipherSuiteRegistry.register(registry, "TLS_DHE_RSA_WITH_CAMELLIA_128_CBC_SHA");
        CipherSuiteRegistry.register(registry, "TLS_DHE_RSA_WITH_AES_128_CBC_SHA256");
        CipherSuiteRegistry.register(registry, "TLS_DHE_DSS_WITH_AES_256_CBC_SHA256");
        CipherSuiteRegistry.register(registry, "TLS_DHE_RSA_WITH_AES_256_CBC_SHA256");
        CipherSuiteRegistry.register(registry, "TLS_DH_anon_WITH_AES_128_CBC_SHA256");
        CipherSuiteRegistry.register(registry, "TLS_DH_anon_WITH_AES_256_CBC_SHA256");
        CipherSuiteRegistry.register(registry, "TLS_RSA_WITH_CAMELLIA_256_CBC_SHA");
        CipherSuiteRegistry.register(registry, "TLS_DHE_DSS_WITH_CAMELLIA_256_CBC_SHA");
        CipherSuiteRegistry.register(registry, "TLS_DHE_RSA_WITH_CAMELLIA_256_CBC_SHA");
        CipherSuiteRegistry.register(registry, "TLS_PSK_WITH_RC4_128_SHA");
        CipherSuiteRegistry.register(registry, "TLS_PSK_WITH_3DES_EDE_CBC_SHA");
        CipherSuiteRegistry.register(registry, "TLS_PSK_WITH_AES_128_CBC_SHA");
        CipherSuiteRegistry.register(registry, "TLS_PSK_WITH_AES_256_CBC_SHA");
        CipherSuiteRegistry.register(registry, "TLS_RSA_WITH_SEED_CBC_SHA");
        // Names such as TLS_RSA_WITH_AES_256_GCM_SHA384 pair AES-256 in GCM mode with SHA-384,
        // which here serves key derivation only, since GCM carries its own integrity tag.
        rsaWithAes128Gcm = CipherSuiteRegistry.register(registry, "TLS_RSA_WITH_AES_128_GCM_SHA256");
        rsaWithAes256Gcm = CipherSuiteRegistry.register(registry, "TLS_RSA_WITH_AES_256_GCM_SHA384");
        CipherSuiteRegistry.register(registry, "TLS_DHE_RSA_WITH_AES_128_GCM_SHA256");
        CipherSuiteRegistry.register(registry, "TLS_DHE_RSA_WITH_AES_256_GCM_SHA384");
        CipherSuiteRegistry.register(registry, "TLS_DHE_DSS_WITH_AES_128_GCM_SHA256");
        CipherSuiteRegistry.register(registry, "TLS_DHE_DSS_WITH_AES_256_GCM_SHA384");
        CipherSuiteRegistry.register(registry, "TLS_DH_anon_WITH_AES_128_GCM_SHA256");
        CipherSuiteRegistry.register(registry, "TLS_DH_anon_WITH_AES_256_GCM_SHA384");
        // These two are signalling values, not ciphers: a client lists them to announce support
        // for secure renegotiation or to mark a deliberate protocol fallback, and neither gets a
        // constant.
        CipherSuiteRegistry.register(registry, "TLS_EMPTY_RENEGOTIATION_INFO_SCSV");
        CipherSuiteRegistry.register(registry, "TLS_FALLBACK_SCSV");
        // ECDH names use the certificate's fixed elliptic-curve key for the exchange, while ECDHE
        // names make a fresh key for each handshake.
        CipherSuiteRegistry.register(registry, "TLS_ECDH_ECDSA_WITH_NULL_SHA");
        CipherSuiteRegistry.register(registry, "TLS_ECDH_ECDSA_WITH_RC4_128_SHA");
        CipherSuiteRegistry.register(registry, "TLS_ECDH_ECDSA_WITH_3DES_EDE_CBC_SHA");
        CipherSuiteRegistry.register(registry, "TLS_ECDH_ECDSA_WITH_AES_128_CBC_SHA");
        CipherSuiteRegistry.register(registry, "TLS_ECDH_ECDSA_WITH_AES_256_CBC_SHA");
        CipherSuiteRegistry.register(registry, "TLS_ECDHE_ECDSA_WITH_NULL_SHA");
        CipherSuiteRegistry.register(registry, "TLS_ECDHE_ECDSA_WITH_RC4_128_SHA");
        CipherSuiteRegistry.register(registry, "TLS_ECDHE_ECDSA_WITH_3DES_EDE_CBC_SHA");
        CipherSuiteRegistry.register(registry, "TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA");
        CipherSuiteRegistry.register(registry, "TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA");
        CipherSuiteRegistry.register(registry, "TLS_ECDH_RSA_WITH_NULL_SHA");
        CipherSuiteRegistry.register(registry, "TLS_ECDH_RSA_WITH_RC4_128_SHA");
        CipherSuiteRegistry.register(registry, "TLS_ECDH_RSA_WITH_3DES_EDE_CBC_SHA");
        CipherSuiteRegistry.register(registry, "TLS_ECDH_RSA_WITH_AES_128_CBC_SHA");
        CipherSuiteRegistry.register(registry, "TLS_ECDH_RSA_WITH_AES_256_CBC_SHA");
        CipherSuiteRegistry.register(registry, "TLS_ECDHE_RSA_WITH_NULL_SHA");
        CipherSuiteRegistry.register(registry, "TLS_ECDHE_RSA_WITH_RC4_128_SHA");
        CipherSuiteRegistry.register(registry, "TLS_ECDHE_RSA_WITH_3DES_EDE_CBC_SHA");
        // Only the RSA-authenticated ECDHE CBC suites get constants here; their ECDSA counterparts
        // a few lines above are registered without one.
        ecdheRsaWithAes128Sha = CipherSuiteRegistry.register(registry, "TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA");
        ecdheRsaWithAes256Sha = CipherSuiteRegistry.register(registry, "TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA");
        CipherSuiteRegistry.register(registry, "TLS_ECDH_anon_WITH_NULL_SHA");
        CipherSuiteRegistry.register(registry, "TLS_ECDH_anon_WITH_RC4_128_SHA");
        CipherSuiteRegistry.register(registry, "TLS_ECDH_anon_WITH_3DES_EDE_CBC_SHA");
        CipherSuiteRegistry.register(registry, "TLS_ECDH_anon_WITH_AES_128_CBC_SHA");
        CipherSuiteRegistry.register(registry, "TLS_ECDH_anon_WITH_AES_256_CBC_SHA");
        CipherSuiteRegistry.register(registry, "TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA256");
        CipherSuiteRegistry.register(registry, "TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA384");
        CipherSuiteRegistry.register(registry, "TLS_ECDH_ECDSA_WITH_AES_128_CBC_SHA256");
        CipherSuiteRegistry.register(registry, "TLS_ECDH_ECDSA_WITH_AES_256_CBC_SHA384");
        CipherSuiteRegistry.register(registry, "TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA256");
        CipherSuiteRegistry.register(registry, "TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA384");
        CipherSuiteRegistry.register(registry, "TLS_ECDH_RSA_WITH_AES_128_CBC_SHA256");
        CipherSuiteRegistry.register(registry, "TLS_ECDH_RSA_WITH_AES_256_CBC_SHA384");
        ecdheEcdsaWithAes128Gcm = CipherSuiteRegistry.register(registry, "TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256");
        ecdheEcdsaWithAes256Gcm = CipherSuiteRegistry.register(registry, "TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384");
        CipherSuiteRegistry.register(registry, "TLS_ECDH_ECDSA_WITH_AES_128_GCM_SHA256");
        CipherSuiteRegistry.register(registry, "TLS_ECDH_ECDSA_WITH_AES_256_GCM_SHA384");
        // Reading a name as an example: TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256 is ECDHE key
        // exchange, RSA authentication, AES with a 128-bit key in GCM mode, and SHA-256 for key
        // derivation.
        ecdheRsaWithAes128Gcm = CipherSuiteRegistry.register(registry, "TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256");
        ecdheRsaWithAes256Gcm = CipherSuiteRegistry.register(registry, "TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384");
        CipherSuiteRegistry.register(registry, "TLS_ECDH_RSA_WITH_AES_128_GCM_SHA256");
        CipherSuiteRegistry.register(registry, "TLS_ECDH_RSA_WITH_AES_256_GCM_SHA384");
        CipherSuiteRegistry.register(registry, "TLS_ECDHE_PSK_WITH_AES_128_CBC_SHA");
        CipherSuiteRegistry.register(registry, "TLS_ECDHE_PSK_WITH_AES_256_CBC_SHA");
        // Both ChaCha20-Poly1305 constants are set here; the DHE and PSK variants just below are
        // registered but not kept.
        ecdheRsaWithChacha20 = CipherSuiteRegistry.register(registry, "TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256");
        ecdheEcdsaWithChacha20 = CipherSuiteRegistry.register(registry, "TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256");
        CipherSuiteRegistry.register(registry, "TLS_DHE_RSA_WITH_CHACHA20_POLY1305_SHA256");
        CipherSuiteRegistry.register(registry, "TLS_ECDHE_PSK_WITH_CHACHA20_POLY1305_SHA256");
        // TLS 1.3 names carry only cipher and hash, since that version negotiates key exchange and
        // authentication separately; these three get constants, and the two CCM suites after them
        // do not.
        tls13Aes128Gcm = CipherSuiteRegistry.register(registry, "TLS_AES_128_GCM_SHA256");
        tls13Aes256Gcm = CipherSuiteRegistry.register(registry, "TLS_AES_256_GCM_SHA384");
        tls13Chacha20 = CipherSuiteRegistry.register(registry, "TLS_CHACHA20_POLY1305_SHA256");
        CipherSuiteRegistry.register(registry, "TLS_AES_128_CCM_SHA256");
        CipherSuiteRegistry.register(registry, "TLS_AES_128_CCM_8_SHA256");
    }

    /**
     * Only stores the name: it neither validates nor registers it, so a suite built directly is
     * not added to instances or the registry by this constructor.
     */
    public CipherSuite(final String javaName) {
        this.javaName = javaName;
    }

    /**
     * Assigned inside the static block above; Java allows writing a static field by simple name
     * before its declaration, and only reading it there is rejected.
     */
    public static final CipherSuite rsaWith3desSha;
    public static final CipherSuite rsaWithAes128Sha;
    public static final CipherSuite rsaWithAes256Sha;
    public static final CipherSuite rsaWithAes128Gcm;
    public static final CipherSuite rsaWithAes256Gcm;
    public static final CipherSuite ecdheRsaWithAes128Sha;
    public static final CipherSuite ecdheRsaWithAes256Sha;
    public static final CipherSuite ecdheEcdsaWithAes128Gcm;
    public static final CipherSuite ecdheEcdsaWithAes256Gcm;
    public static final CipherSuite ecdheRsaWithAes128Gcm;
    public static final CipherSuite ecdheRsaWithAes256Gcm;
    public static final CipherSuite ecdheRsaWithChacha20;
    public static final CipherSuite ecdheEcdsaWithChacha20;
    /**
     * The TLS 1.3 constants, taken from the last three assignments in the static block.
     */
    public static final CipherSuite tls13Aes128Gcm;
    public static final CipherSuite tls13Aes256Gcm;
    public static final CipherSuite tls13Chacha20;

    /**
     * Returns the bare name, so concatenating or logging a suite prints e.g.
     * TLS_AES_256_GCM_SHA384 rather than an object identity.
     */
    @Override
    public final String toString() {
        return this.javaName;
    }

}
