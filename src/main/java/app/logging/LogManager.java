package app.logging;

import app.cache4.CameraExecutorTask;
import app.cache4.TaskHolder;
import platform.Build;
import app.core3.TaggedHolder;

import java.util.concurrent.ArrayBlockingQueue;

/**
 * Holds the one log queue, writer and config. Config is non-null only after start has been given a
 * config.
 */
public abstract class LogManager {
	public static TaggedHolder config;

	public static final TaskHolder queue = new TaskHolder(23);

	public static final CameraExecutorTask queueHolder;

	static {
		CameraExecutorTask task = new CameraExecutorTask(21, false);
		task.holder = queue;
		queueHolder = task;
	}

	public static final LogBuffer writer = new LogBuffer(queue);

	// Stops the writer and clears the queue, then starts again with the same config.
	public static void shutdown() {
		// Config is read before the lock clears it, so the restart below reuses the same config.
		TaggedHolder current = config;
		if (current != null) {
			synchronized (LogManager.class) {
				// Releasing first interrupts the writer thread before its queue is cleared and
				// dropped.
				writer.release();
				ArrayBlockingQueue q = (ArrayBlockingQueue) queue.target;
				if (q != null) {
					q.clear();
					queue.target = null;
				}
				config = null;
			}
			start(current);
		}
	}

	public static synchronized void start(TaggedHolder conf) {
		if (conf == null) return;
		config = conf;
		// Without an app, the config is kept but no sink, queue or writer thread is created.
		if (conf.app == null) return;
		LogSink sink = LogSink.create(conf);
		if (conf.path == null) {
			conf.path = Build.appContext.getFilesPath() + "/logs";
		}
		sink.directory = (String) conf.path;
		// Each start replaces the queue with a new fair queue bounded at 200 records.
		if (queue.target != null) {
			// A writer from an earlier start is released so it stops waiting on the old queue.
			writer.release();
		}
		queue.target = new ArrayBlockingQueue<>(200, true);
		writer.start(conf);
	}

}
