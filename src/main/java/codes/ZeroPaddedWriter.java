package codes;

import app.conversation.UpdateHelper;
import bits.BitArray;

/**
 * Base class for tasks that write zero-padded strings given
 * fields containing a numeric value.
 */
public abstract class ZeroPaddedWriter extends Task {
    public ZeroPaddedWriter(final BitArray helper) {
        super(helper);
    }

    /**
     * Write a value to a {@link StringBuilder} object.
     *
     * @param result The {@link StringBuilder} object to write the string to.
     * @param value The value read from the underlying data.
     */
    public abstract void appendValue(
        StringBuilder result,
        int value);

    /**
     * Transform a value for output.
     *
     * @param value The value to convert prior to being output.
     * @return The converted value.
     */
    public abstract int transform(int value);

    /**
     * Read a value from the underlying data, and append it to the result.
     *
     * @param result The {@link StringBuilder} object to write the string to.
     * @param offset The position of the field.
     * @param length The size of the field, in bits.
     */
    public final void appendFormatted(
        final StringBuilder result,
        final int offset,
        final int length
    ) {
        final int raw = UpdateHelper.readBits(offset, length, (BitArray)this.helper.first);

        // appendValue sees the raw value. Only the zero-padded part below uses the transformed
        // value.
        this.appendValue(result, raw);

        final int value = transform(raw);
        final int digits = 5;
        int divisor = 100000;
        int digit;

        // The divisor steps 100000, 10000, 1000, 100, 10 and adds one '0' per power not reached.
        // For example, 42 is written as "000042" and 0 as "000000".
        for (digit = 0; digit < digits; ++digit) {
            if (value / divisor == 0)
                result.append('0');

            divisor = (int)(Math.floor(divisor / 10f));
        }

        // Values of 100000 or more get no padding and are appended in full.
        result.append(value);
    }
}
