/*
 * Turns a holder's byte source into a ByteBlock, or passes the data through untouched. Mode 0,
 * used by IDENTITY, returns the input as it is. Any other mode takes the holder as a SourceWrapper
 * and reads its ByteSource's buffer through a read-only view. It then produces a byte array
 * covering indices 0 up to the limit. The whole backing array is reused when the slice spans it
 * exactly, and otherwise the bytes are copied.
 */
package transform;

import bytes.ByteBlock;

import frame.Frame;

import pool.ArraySlice;
import pool.BufferPool;

import snackbar.Holder;

import source.ByteSource;
import source.SourceWrapper;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class ByteBufferTransformer implements Transformer {
    public static final ByteBufferTransformer IDENTITY = new ByteBufferTransformer(0);
    public final int mode;

    public ByteBufferTransformer(int mode) {
        this.mode = mode;
    }

    @Override
    public Holder transform(Holder data, Frame frame) {
        switch (mode) {
            case 0:
                return data;
            default: {
                // The casts throw ClassCastException if the holder does not wrap a SourceWrapper
                // over a ByteSource.
                var wrapper = (SourceWrapper<?>) data.get();
                var byteSource = (ByteSource) wrapper.data.byteSource;
                var buf = byteSource.buffers.buffer.asReadOnlyBuffer();
                // The shared reference is loaded but its value is not used
                AtomicReference shared = BufferPool.sharedBuffer;
                ArraySlice slice;
                if (!buf.isReadOnly() && buf.hasArray()) {
                    byte[] array = buf.array();
                    int arrayOffset = buf.arrayOffset();
                    int limit = buf.limit();
                    slice = new ArraySlice(array, arrayOffset, limit);
                } else {
                    slice = null;
                }
                byte[] backing;
                // Reusing the array is only valid when the view starts at offset 0 and its limit
                // equals the array length.
                if (slice != null && slice.offset == 0 && slice.limit == slice.data.length) {
                    backing = buf.array();
                } else {
                    ByteBuffer dup = buf.asReadOnlyBuffer();
                    // The copy ignores the current position; with limit 10 and position 4, all 10
                    // bytes are copied.
                    backing = new byte[dup.limit()];
                    ((Buffer) dup).position(0);
                    dup.get(backing);
                }
                return new ByteBlock(backing);
            }
        }
    }
}
