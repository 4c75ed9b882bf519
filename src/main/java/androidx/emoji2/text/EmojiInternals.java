package androidx.emoji2.text;

import androidx.emoji2.text.flatbuffer.MetadataList;

import java.io.IOException;
import java.nio.ByteBuffer;

/** emoji2's package-private metadata reader, which the app's merged copy of its font loader calls. */
public final class EmojiInternals {
    private EmojiInternals() {
    }

    public static MetadataList readMetadata(ByteBuffer font) throws IOException {
        return MetadataListReader.read(font);
    }
}
