package tables;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * MaxiCode's tables and message reader, as zxing core's MaxiCode decoder holds them (they are private
 * there): the codeword position of each module of the 30 x 33 grid, the bit positions of the postcode,
 * country and service class fields of the structured modes 2 and 3, the five character sets, and the
 * reading of a run of codewords as text, all taken from the served library.
 */
public final class MaxiCodeTables {
    private static final String PACKAGE = "com.google.zxing.maxicode.decoder.";
    private static final Class<?> PARSER = load("DecodedBitStreamParser");

    public static final int[][] POSITION_MAP = (int[][]) field(load("BitMatrixParser"), "BITNR");
    public static final byte[] POSTAL_CODE_FIELD = (byte[]) field(PARSER, "POSTCODE_2_BYTES");
    public static final byte[] POSTAL_CODE_LENGTH_FIELD = (byte[]) field(PARSER, "POSTCODE_2_LENGTH_BYTES");
    /** the six characters of a mode 3 postcode, each an index into CHARSETS[0] */
    public static final byte[][] CHARSET_TABLES = (byte[][]) field(PARSER, "POSTCODE_3_BYTES");
    public static final byte[] COUNTRY_FIELD = (byte[]) field(PARSER, "COUNTRY_BYTES");
    public static final byte[] SERVICE_CLASS_FIELD = (byte[]) field(PARSER, "SERVICE_CLASS_BYTES");
    public static final String[] CHARSETS = (String[]) field(PARSER, "SETS");
    private static final Method MESSAGE = method(PARSER, "getMessage", byte[].class, int.class, int.class);

    private MaxiCodeTables() {
    }

    /**
     * The number whose bits, most significant first, are the given 1-based bit positions of the
     * codewords (six bits each, the high bit first).
     */
    public static int readField(byte[] bytes, byte[] field) {
        int value = 0;
        for (byte position : field) {
            int bit = position - 1;
            value = value << 1 | ((bytes[bit / 6] & 1 << 5 - bit % 6) == 0 ? 0 : 1);
        }
        return value;
    }

    /** The text of length codewords from start, through the character sets' shifts and latches. */
    public static String decodeText(int start, int length, byte[] bytes) {
        try {
            return (String) MESSAGE.invoke(null, bytes, start, length);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Class<?> load(String name) {
        try {
            return Class.forName(PACKAGE + name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object field(Class<?> owner, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Method method(Class<?> owner, String name, Class<?>... types) {
        try {
            Method method = owner.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
