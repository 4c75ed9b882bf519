/*
 * Consumer thread for LogBuffer. It blocks on the queue held in writer.queueSource and stores each
 * record in the next slot of writer.records. Once capacity records are buffered, it writes them
 * through LogBuffer.flushRecords and starts a new batch.
 */
package app.logging;

import java.util.concurrent.ArrayBlockingQueue;

public final class LogWriterThread extends Thread {
    public final LogBuffer writer;

    public LogWriterThread(LogBuffer writer) {
        super();
        this.writer = writer;
    }

    @Override
    public final void run() {
        LogBuffer writer = this.writer;
        super.run();
        // The try wraps the whole loop, so any exception ends the thread, including the
        // InterruptedException that release causes by interrupting take.
        try {
            while (true) {
                LogRecord record;
                // The queue is reread on every pass, so a queue swapped into queueSource.target is
                // used from the next take on.
                ArrayBlockingQueue queue = (ArrayBlockingQueue) writer.queueSource.target;
                if (queue == null) {
                    record = null;
                } else {
                    record = (LogRecord) queue.take();
                }
                if (record != null) {
                    LogRecord[] records = writer.records;
                    int count = writer.count;
                    writer.count = count + 1;
                    records[count] = record;
                    int capacity = writer.capacity;
                    // With capacity 5, the fifth record makes count 5, all five are flushed and
                    // count goes back to 0; fewer than five stay buffered.
                    if (writer.count == capacity) {
                        LogBuffer.flushRecords(writer, records, capacity);
                        writer.count = 0;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
