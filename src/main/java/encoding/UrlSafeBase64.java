package encoding;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** The URL-safe Base64 the upload protocol puts keys and names into paths with. */
public final class UrlSafeBase64 {
    private UrlSafeBase64() {
    }

    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
