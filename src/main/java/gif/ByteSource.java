package gif;

import java.nio.ByteBuffer;

/** The frame loader of a GIF: its decoder reads the GIF's bytes from data. */
public final class ByteSource {
    public final Decoder decoder;

    public ByteSource(ByteBuffer data) {
        this.decoder = new Decoder(data);
    }

    public static final class Decoder {
        public final ByteBuffer data;

        public Decoder(ByteBuffer data) {
            this.data = data;
        }
    }
}
