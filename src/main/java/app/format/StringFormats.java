package app.format;

/**
 * String builders shared by the parcel readers' error messages.
 */
public final class StringFormats {
    private StringFormats() {
    }

    /** prefix + start + separator + end */
    public static String concatRange(int start, int end, String prefix, String separator) {
        return prefix + start + separator + end;
    }

    /** prefix + expected + middle + actual + suffix */
    public static String concatSize(int expected, String prefix, int actual, String middle, String suffix) {
        return prefix + expected + middle + actual + suffix;
    }
}
