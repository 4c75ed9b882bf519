package codec;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the push channel's key decoder: the vendor push channels do not run here, and the
 * key the code hides is not decoded; decode hands back the text's bytes as they are.
 */
public final class Codec {
    private Codec() {
    }

    public static byte[] decode(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
