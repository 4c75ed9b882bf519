/*
 * Finds the issuing CA for a certificate among a fixed set of CA certificates, which are grouped
 * by subject name at construction. A lookup picks candidates by the certificate's issuer name and
 * then confirms one with a signature check, because several CAs can share a subject name. Two
 * indexes are equal when they group the same certificates under the same names.
 */
package cert;

import kotlin.jvm.internal.Intrinsics;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class IssuerCertIndex implements IssuerFinder {
    /**
     * Maps each subject name to its certificates in insertion order; equal certificates given
     * twice are kept once.
     */
    public final LinkedHashMap<X500Principal, Set<X509Certificate>> issuerMap;

    public IssuerCertIndex(X509Certificate... caCerts) {
        Intrinsics.checkNotNullParameter(caCerts, "caCerts");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (X509Certificate x509Certificate : caCerts) {
            X500Principal subjectX500Principal = x509Certificate.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(subjectX500Principal, "caCert.subjectX500Principal");
            Set set = (Set) linkedHashMap.get(subjectX500Principal);
            if (set == null) {
                set = new LinkedHashSet();
                linkedHashMap.put(subjectX500Principal, set);
            }
            set.add(x509Certificate);
        }
        this.issuerMap = linkedHashMap;
    }

    @Override
    public final boolean equals(Object other) {
        return other == this || ((other instanceof IssuerCertIndex) && Intrinsics.areEqual(((IssuerCertIndex) other).issuerMap, this.issuerMap));
    }

    @Override
    public final int hashCode() {
        return this.issuerMap.hashCode();
    }

    // Returns the CA certificate whose public key verifies cert's signature, or null if none does.
    @Override
    public final X509Certificate findIssuer(X509Certificate cert) {
        Intrinsics.checkNotNullParameter(cert, "cert");
        // An issuer name with no matching subject gives null without any signature check.
        Set<X509Certificate> set = (Set) this.issuerMap.get(cert.getIssuerX500Principal());
        X509Certificate x509Certificate = null;
        if (set != null) {
            for (X509Certificate x509Certificate2 : set) {
                // verify throws when the key does not match or the signature is bad. Each
                // exception is ignored and the next candidate is tried, so the first CA in the
                // given order that verifies wins.
                try {
                    cert.verify(x509Certificate2.getPublicKey());
                    x509Certificate = x509Certificate2;
                    break;
                } catch (Exception unused) {
                }
            }
        }
        return x509Certificate;
    }
}
