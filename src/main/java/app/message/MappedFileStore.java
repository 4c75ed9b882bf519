/*
 * Holds two untyped fields, storage and buffer, which are used in one of two modes: the Context
 * constructor fills them with the "local" SharedPreferences and its Editor, while openFile fills
 * them with a FileChannel and a MappedByteBuffer over that file. Each method casts the fields to
 * the mode it expects, so writeLongGrowing needs openFile to have run first. ServerClock uses the
 * preferences mode through the shared instance.
 */
package app.message;

import android.content.Context;
import android.content.SharedPreferences;

import app.profile2.TypedCallbacks;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.spi.AbstractInterruptibleChannel;

public final class MappedFileStore {

    /**
     * The monitor that ServerClock synchronizes on while it lazily creates the shared instance.
     */
    public final static TypedCallbacks LOCK = new TypedCallbacks(8);

    /**
     * This is volatile so that an instance published inside ServerClock's double-checked block is
     * seen by threads that read it without the lock.
     */
    volatile public static MappedFileStore instance;

    /**
     * Holds a SharedPreferences or a FileChannel, depending on the constructor or openFile, and
     * every cast of it must match that mode.
     */
    public Object storage;
    public Object buffer;

    public MappedFileStore(Context ctx) {
        this.storage = ctx.getSharedPreferences("local", Context.MODE_PRIVATE);
        this.buffer = ((SharedPreferences) storage).edit();
    }

    public MappedFileStore() {
    }

    /**
     * Retries putLong until it fits. When the offset is past the limit, the file is remapped 2400
     * bytes larger, which FileChannel.map does by growing the file, and the new region is zeroed.
     * Example: with a limit of 100, offset 96 throws, the file is remapped to 2500 bytes and the
     * retry succeeds.
     */
    public void writeLongGrowing(int offset, long value) throws IOException {
        while (true) {
            try {
                ((MappedByteBuffer) buffer).putLong(offset, value);
                return;
            } catch (IndexOutOfBoundsException e) {
                int capacity = ((MappedByteBuffer) buffer).limit();
                buffer = ((FileChannel) storage).map(FileChannel.MapMode.READ_WRITE, 0, capacity + 2400);
                for (int i = capacity; i < capacity + 2400 - 4; i += 4) {
                    ((MappedByteBuffer) buffer).putLong(i, 0);
                }
                for (int i = capacity + 2400; i < capacity + 2400; ++i) {
                    ((MappedByteBuffer) buffer).put(i, (byte) 0);
                }
            }
        }
    }

    public void openFile(File f) throws IOException {
        // storage must be null or a FileChannel here, as after the no-arg constructor or an
        // earlier openFile.
        AbstractInterruptibleChannel channel = (FileChannel) storage;
        if (channel != null) {
            buffer = null;
            try {
                channel.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            storage = null;
        }

        FileChannel fc = new RandomAccessFile(f, "rw").getChannel();
        storage = fc;
        // Maps exactly the current file size, so an empty file gives a zero-capacity buffer that
        // the first writeLongGrowing grows.
        buffer = fc.map(FileChannel.MapMode.READ_WRITE, 0, fc.size());
    }
}
