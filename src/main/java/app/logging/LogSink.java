package app.logging;

import app.core3.TaggedHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One log file target of the writer: a file a day in its directory, opened for appending while a
 * record is written.
 */
public final class LogSink {
    public String directory;
    public FileOutputStream stream;

    public static LogSink create(TaggedHolder conf) {
        LogSink sink = new LogSink();
        sink.directory = (String) conf.path;
        return sink;
    }

    /** Today's file, its directory made when missing; null without a directory. */
    public File getFile() {
        if (directory == null) {
            return null;
        }
        File dir = new File(directory);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        return new File(dir, new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()) + ".log");
    }

    /** One line: time, level, tag and message. */
    public static void write(int level, String tag, String message, FileOutputStream stream) throws IOException {
        String line = LogBuffer.timeFormat.format(new Date()) + " " + level + " " + tag + " " + message + "\n";
        stream.write(line.getBytes(StandardCharsets.UTF_8));
    }

    public void close() {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            stream = null;
        }
    }
}
