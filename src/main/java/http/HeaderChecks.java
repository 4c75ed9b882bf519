package http;

import okhttp3.Headers;

/**
 * The header checks a request builder makes before it stores a header (okhttp keeps its own
 * private), and a header list's names and values in order.
 */
public final class HeaderChecks {
    private HeaderChecks() {
    }

    public static void checkName(String name) {
        if (name.length() == 0) {
            throw new IllegalArgumentException("name is empty");
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c < '!' || c > '~') {
                throw new IllegalArgumentException("Unexpected char " + (int) c + " at " + i + " in header name: " + name);
            }
        }
    }

    public static void checkValue(String value, String name) {
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c != '\t' && (c < ' ' || c > '~')) {
                throw new IllegalArgumentException("Unexpected char " + (int) c + " at " + i + " in " + name + " value");
            }
        }
    }

    /** name, value, name, value ... */
    public static String[] namesAndValues(Headers headers) {
        String[] values = new String[headers.size() * 2];
        for (int i = 0; i < headers.size(); i++) {
            values[2 * i] = headers.name(i);
            values[2 * i + 1] = headers.value(i);
        }
        return values;
    }
}
