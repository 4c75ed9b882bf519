package builders;

/**
 * The string builder that a Kotlin string template starts with.
 */
public final class BuilderUtils {
    private BuilderUtils() {
    }

    /** A builder holding first, then second, for the caller to append to. */
    public static StringBuilder builderOf(String first, String second) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        return builder;
    }
}
