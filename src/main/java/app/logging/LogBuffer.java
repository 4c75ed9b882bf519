/*
 * Batches log records and writes them to file-backed sinks. The static sinks list is shared by
 * every LogBuffer, and each method that touches it locks on it, so start, release and flushRecords
 * never overlap. start registers a sink built from the config and launches a LogWriterThread,
 * which takes records from the queue in queueSource, fills records up to capacity, then calls
 * flushRecords. release closes and drops all sinks and interrupts the thread so a later start
 * builds a fresh one.
 */
package app.logging;

import app.cache4.TaskHolder;
import app.core3.TaggedHolder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public final class LogBuffer {
    public static final ArrayList<LogSink> sinks = new ArrayList<>();
    public final TaskHolder queueSource;
    /**
     * Index of the next free slot in records; after construction only LogWriterThread changes it.
     */
    public int count;
    /**
     * Batch size, equal to the length of records: the writer thread indexes records by count and
     * flushes once count reaches this.
     */
    public final int capacity = 5;
    public final LogRecord[] records = new LogRecord[5];
    public LogWriterThread writerThread = null;
    public static SimpleDateFormat timeFormat = null;

    static {
        // If building the Chinese-locale format throws either an Exception or an Error, the same
        // pattern is built with the default locale.
        try {
            timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.CHINESE);
        } catch (Exception e) {
            e.printStackTrace();
            timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.getDefault());
        } catch (Error e) {
            timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.getDefault());
        }
    }

    public LogBuffer(TaskHolder queue) {
        count = 0;
        queueSource = queue;
    }

    public static void addSink(LogSink sink) {
        synchronized (sinks) {
            sinks.add(sink);
        }
    }

    public static void flushRecords(LogBuffer writer, LogRecord[] records, int count) {
        synchronized (sinks) {
            for (int i = 0; i < count; i++) {
                LogRecord record = records[i];
                int level = record.level;
                String tag = record.tag;
                String message = record.message;
                Iterator<LogSink> iterator = sinks.iterator();
                while (iterator.hasNext()) {
                    LogSink sink = iterator.next();
                    sink.getClass();
                    // ready stays false when the sink has no file or its stream cannot be opened,
                    // and that sink is then skipped for this record.
                    boolean ready = false;
                    try {
                        File file = sink.getFile();
                        if (file != null) {
                            ready = true;
                            if (sink.stream == null) {
                                // Opened in append mode and only when no stream is open yet, so
                                // earlier log content is kept.
                                sink.stream = new FileOutputStream(file, true);
                            }
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        ready = false;
                    }
                    if (ready) {
                        try {
                            FileOutputStream s = sink.stream;
                            if (s != null) {
                                LogSink.write(level, tag, message, s);
                                sink.stream.flush();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // close runs after each record for each sink, whether or not the write
                    // happened.
                    sink.close();
                }
            }
        }
    }

    public final void release() {
        synchronized (sinks) {
            Iterator<LogSink> iterator = sinks.iterator();
            while (iterator.hasNext()) {
                LogSink sink = iterator.next();
                sink.close();
            }
            sinks.clear();
            // The interrupt makes the blocking take in LogWriterThread throw, which ends its loop;
            // clearing the field lets the next start create a new thread.
            if (writerThread != null) {
                writerThread.interrupt();
                writerThread = null;
            }
        }
    }

    public final void start(TaggedHolder conf) {
        synchronized (sinks) {
            // addSink locks sinks again, which works because Java monitors are reentrant.
            LogSink sink = LogSink.create(conf);
            addSink(sink);
            if (writerThread == null) {
                writerThread = new LogWriterThread(this);
            }
            try {
                // A thread that has already finished is also not alive, and starting it again
                // throws IllegalThreadStateException, which is ignored here.
                if (!writerThread.isAlive()) {
                    writerThread.start();
                }
            } catch (IllegalThreadStateException e) {
                // ignore
            }
        }
    }
}
