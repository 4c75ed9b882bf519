package codes;

import barcode.DetectionException;

import com.google.zxing.NotFoundException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Turns the digits of GS1 element strings into "(AI)value" text, as zxing's FieldParser. zxing
 * core keeps its table of application identifiers package-private, so its parser is called
 * through reflection.
 */
public final class FieldParser {
    private static final Method PARSE;

    static {
        try {
            PARSE = Class.forName("com.google.zxing.oned.rss.expanded.decoders.FieldParser")
                    .getDeclaredMethod("parseFieldsInGeneralPurpose", String.class);
            PARSE.setAccessible(true);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private FieldParser() {
    }

    /** null for empty input; not found when the digits do not follow an identifier's length */
    public static String parse(String rawInformation) throws DetectionException {
        try {
            return (String) PARSE.invoke(null, rawInformation);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof NotFoundException) {
                throw DetectionException.getInstance();
            }
            throw new IllegalStateException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
