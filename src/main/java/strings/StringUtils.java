package strings;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Kotlin's string functions in the forms the Java callers use, with the default arguments filled
 * in (no case folding, no limit).
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static String substringAfter(String text, String delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    public static String substringAfterLast(String text, char delimiter) {
        return StringsKt.substringAfterLast(text, delimiter, text);
    }

    /** String.format(pattern, item), as Kotlin's String.format extension. */
    public static String format(String pattern, Object item) {
        return String.format(pattern, item);
    }

    public static List<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
