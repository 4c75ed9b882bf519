package source;

import java.nio.ByteBuffer;

/** The frame source of an animation: the bytes its frames are decoded from. */
public final class ByteSource {
    public final Buffers buffers;

    public ByteSource(ByteBuffer buffer) {
        this.buffers = new Buffers(buffer);
    }

    public static final class Buffers {
        public final ByteBuffer buffer;

        public Buffers(ByteBuffer buffer) {
            this.buffer = buffer;
        }
    }
}
