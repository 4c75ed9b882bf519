package text;

/**
 * The checks the api classes make on a response body before logging it.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEqual(String expected, String text) {
        return expected == null ? text == null : expected.equals(text);
    }

    public static boolean contains(String part, String text) {
        return text != null && part != null && text.contains(part);
    }

    public static boolean matchesCode(String code, String text) {
        return contains(code, text);
    }
}
