package app.result;

import androidx.emoji2.text.EmojiInternals;

import java.io.IOException;
import java.nio.ByteBuffer;

import legacy.LegacyView;

/** Reads the emoji metadata table of an emoji font into the app's flat-table reader. */
public final class BufferParser {
    private BufferParser() {
    }

    /** emoji2 finds the table in the font; the reader is placed at the table's root as the flatbuffer reader does. */
    public static LegacyView parseBuffer(ByteBuffer font) throws IOException {
        ByteBuffer buffer = EmojiInternals.readMetadata(font).getByteBuffer();
        int position = buffer.position();
        int root = buffer.getInt(position) + position;
        LegacyView list = new LegacyView();
        list.buffer = buffer;
        list.base = root;
        list.vtableStart = root - buffer.getInt(root);
        list.vtableSize = buffer.getShort(list.vtableStart);
        return list;
    }
}
