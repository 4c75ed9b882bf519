package app.tls2;

import java.util.Comparator;

/**
 * Orders cipher suite names by what follows their "SSL_" or "TLS_" prefix, so both spellings of a
 * suite sort together.
 */
public final class CipherSuiteOrder implements Comparator<String> {
    @Override
    public int compare(String a, String b) {
        int min = Math.min(a.length(), b.length());
        for (int i = 4; i < min; i++) {
            char x = a.charAt(i);
            char y = b.charAt(i);
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return Integer.compare(a.length(), b.length());
    }
}
