package codes;

/**
 * A simple object indicating validity and holding an {@code int} value.
 */
public final class Tagged {
    public final boolean flag;
    public final int value;

    public Tagged(
        final boolean flag,
        final int value
    ) {
        this.flag = flag;
        this.value = value;
    }

    /**
     * Both factories keep the value as given and differ only in the flag.
     */
    public static Tagged valid(final int value) {
        return new Tagged(true, value);
    } 

    public static Tagged invalid(final int value) {
        return new Tagged(false, value);
    }
}
