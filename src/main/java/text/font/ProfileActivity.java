/*
 * Reads one table from a buffer in the FlatBuffers layout held by a DelayedTaskQueue, exposing an
 * int id and a vector of int codepoints. getReader finds the vector at vtable offset 6 of the
 * root, follows the relative offset of element index to reach this table, and positions a
 * per-thread reader on it. The other methods read this table's fields through that reader. Because
 * one reader is shared per thread, each getReader call re-points it, which changes what any
 * earlier reference on that thread sees.
 */
package text.font;

import app.databinding.DelayedTaskQueue;
import compat.BaseIterator;
import legacy.LegacyTextView;
import legacy.LegacyView;

import java.nio.ByteBuffer;

public final class ProfileActivity {
    public static final ThreadLocal threadReader = new ThreadLocal<>();
    public volatile int version;
    public final DelayedTaskQueue source;
    public final int index;

    public ProfileActivity(DelayedTaskQueue source, int index) {
        super();
        this.version = 0;
        this.source = source;
        this.index = index;
    }

    /**
     * The field holds a relative offset to the vector, and the vector's first int is its length.
     * An absent field gives a count of 0.
     */
    public final int getCodepointCount() {
        BaseIterator reader = this.getReader();
        int fieldOffset = reader.offset(16);
        int count;
        if (fieldOffset != 0) {
            int position = fieldOffset + reader.base;
            int vectorStart = reader.buffer.getInt(position) + position;
            count = reader.buffer.getInt(vectorStart);
        } else {
            count = 0;
        }

        return count;
    }

    public final int getCodepoint(int position) {
        BaseIterator reader = this.getReader();
        int fieldOffset = reader.offset(16);
        int codepoint;
        if (fieldOffset != 0) {
            ByteBuffer buffer = reader.buffer;
            int vectorPosition = fieldOffset + reader.base;
            // Elements follow the 4-byte length, so element i sits at vector start + 4 + 4*i;
            // position 2 reads start + 12. The position is not checked against the count.
            codepoint = buffer.getInt(position * 4 + (buffer.getInt(vectorPosition) + vectorPosition + 4));
        } else {
            codepoint = 0;
        }
        return codepoint;
    }

    public final LegacyTextView getReader() {
        ThreadLocal cache = threadReader;
        LegacyTextView item = (LegacyTextView) cache.get();
        if (item == null) {
            item = new LegacyTextView();
            cache.set(item);
        }

        BaseIterator list = (LegacyView) this.source.data;
        int fieldOffset = list.offset(6);
        // If the root lacks field 6, the cached reader is returned without being re-pointed.
        if (fieldOffset != 0) {
            int position = fieldOffset + list.base;
            int vectorStart = list.buffer.getInt(position) + position + 4;
            int elementPosition = this.index * 4 + vectorStart;
            // Each vector element stores an offset relative to its own position, so the table
            // starts at that element's position plus the stored int.
            int tablePosition = list.buffer.getInt(elementPosition) + elementPosition;
            ByteBuffer buffer = list.buffer;
            item.buffer = buffer;
            if (buffer != null) {
                item.base = tablePosition;
                // The vtable lies at the table position minus the signed int stored there, and its
                // first short gives the vtable size that offset lookups use.
                int vtablePosition = item.vtableStart = tablePosition - buffer.getInt(tablePosition);
                item.vtableSize = item.buffer.getShort(vtablePosition);
            } else {
                item.base = 0;
                item.vtableStart = 0;
                item.vtableSize = 0;
            }
        }
        return item;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(", id:");
        BaseIterator reader = this.getReader();
        // The id is the int at vtable offset 4, printed in hex, or 0 when that field is absent.
        int fieldOffset = reader.offset(4);
        builder.append(Integer.toHexString(fieldOffset != 0
                ? reader.buffer.getInt(fieldOffset + reader.base)
                : 0));
        builder.append(", codepoints:");
        int count = this.getCodepointCount();

        // Each codepoint call re-fetches the per-thread reader, so the loop reads the same table
        // on every pass.
        for (int i = 0; i < count; ++i) {
            builder.append(Integer.toHexString(this.getCodepoint(i)));
            builder.append(" ");
        }

        return builder.toString();
    }
}
