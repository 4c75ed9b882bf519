package app.text.format;

/** A prefix and a value as one string. */
public final class Joiner {
    private Joiner() {
    }

    public static String join(String prefix, Object value) {
        return prefix + value;
    }
}
