package app.strings;

/**
 * The string template of Kotlin's argument-check messages: prefix, the number, suffix.
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
