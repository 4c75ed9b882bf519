package app.result;

import androidx.emoji2.text.EmojiInternals;
import androidx.emoji2.text.flatbuffer.MetadataList;

import java.io.IOException;
import java.nio.ByteBuffer;

/** Reads the emoji metadata table of an emoji font. */
public final class BufferParser {
    private BufferParser() {
    }

    public static MetadataList parseBuffer(ByteBuffer font) throws IOException {
        return EmojiInternals.readMetadata(font);
    }
}
