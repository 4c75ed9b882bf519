package app.text.format;

/**
 * Static helpers the build merged into one class: string joins, and the int forms of enums whose
 * values stand as 1..n (ordinal plus one).
 */
public final class DateFormatter {

    public static String concat(String a, String b) {
        return a + b;
    }

    public static StringBuilder concat(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static String format(String prefix, String value) {
        return prefix + value;
    }

    /** The count between prefix and suffix: (3, "(", ")") gives "(3)". */
    public static String formatCount(int count, String prefix, String suffix) {
        return prefix + count + suffix;
    }

    /** The ordinal of a fragment operation state value (1..4). */
    public static int typeOf(int state) {
        return state - 1;
    }

    /** The ordinal of a PDF417 text submode value. */
    public static int modeFor(int subMode) {
        return subMode - 1;
    }

    /** The values of an enum of n constants: 1..n. */
    public static int[] maskTable(int n) {
        return getModes(n);
    }

    public static int[] getModes(int n) {
        int[] values = new int[n];
        for (int i = 0; i < n; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** The styled-attribute value of an input mode: the mode itself (normal 1, password 2, captcha 3). */
    public static int getModeValue(int mode) {
        return mode;
    }
}
