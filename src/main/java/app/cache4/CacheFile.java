package app.cache4;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/** A local file that an upload reads in chunks. */
public final class CacheFile {
    public final File file;

    public CacheFile(File file) {
        this.file = file;
    }

    /** Names this version of the file: its path and last change. */
    public String getSourceId() {
        return file.getAbsolutePath() + "_" + file.lastModified();
    }

    /** Up to size bytes from offset; fewer at the end of the file. */
    public byte[] read(int size, long offset) throws IOException {
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            long available = Math.max(0L, in.length() - offset);
            byte[] bytes = new byte[(int) Math.min(size, available)];
            in.seek(offset);
            in.readFully(bytes);
            return bytes;
        }
    }
}
