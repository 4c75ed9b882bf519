package bytes;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/** Byte buffer helpers. */
public final class PoolState {

    /** Writes the buffer's remaining bytes to the file, replacing what it held. */
    public static void writeToFile(ByteBuffer buffer, File file) throws IOException {
        buffer.position(0);
        try (RandomAccessFile out = new RandomAccessFile(file, "rw"); FileChannel channel = out.getChannel()) {
            channel.truncate(0);
            channel.write(buffer);
            channel.force(false);
        }
    }
}
