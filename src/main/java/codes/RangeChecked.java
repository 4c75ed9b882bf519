package codes;

import carousel.CodeBase;

/**
 * Holds two values, each checked to lie between 0 and 10.
 */
public final class RangeChecked extends CodeBase {
    /**
     * The first checked value.
     */
    public final int width;

    /**
     * The second checked value.
     */
    public final int height;

    public RangeChecked(
        final int value,
        final int width,
        final int height
    ) throws errors.DecodeException {
        super(value);

        // Both bounds are inclusive, so 0 and 10 pass. A value of 11 throws before either field is
        // set.
        if (width < 0 || width > 10 || height < 0 || height > 10)
            throw errors.DecodeException.create();

        this.width = width;
        this.height = height;
    }
}
