package app.enums;

/**
 * Helpers of enums that the shrinker turned into ints: constant k of an enum is the int k + 1
 * (0 stands for null).
 */
public final class EnumValues {
    private EnumValues() {
    }

    /** the values() of an enum of count constants: 1 to count */
    public static int[] table(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** ordinal(); null (0) throws as it would have */
    public static int ordinalOf(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }
}
