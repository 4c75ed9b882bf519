/*
 * Decodes Base64 text with Android's Base64 and DEFAULT flags, then builds a String from the bytes
 * in the platform default charset; it returns an empty string on an encoding error.
 */
package app.activity;

import java.io.UnsupportedEncodingException;

public abstract class Base64Decoder {
    static {
        Integer.parseInt("00000011", 2);
        Integer.parseInt("00001111", 2);
        Integer.parseInt("00111111", 2);
        Integer.parseInt("11111100", 2);
        Integer.parseInt("11110000", 2);
        Integer.parseInt("11000000", 2);
    }

    public static String decodeBase64(String base64) {
        try {
            // UTF-8 is always supported, so the catch does not run in practice; malformed Base64
            // is not caught here.
            return new String(android.util.Base64.decode(base64.getBytes("UTF-8"), android.util.Base64.DEFAULT));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }
}
