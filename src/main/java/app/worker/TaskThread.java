package app.worker;

import java.util.ArrayList;

/**
 * The thread the workers of a resumable upload run on, one after another; a worker added after it
 * stopped is not run. listener is the dispatcher the upload reports to.
 */
public class TaskThread extends Thread {
    public final Object listener;
    public final ArrayList tasks = new ArrayList();
    private boolean stopped;

    public TaskThread(Object listener) {
        super("upload-workers");
        this.listener = listener;
    }

    public synchronized boolean isStopped() {
        return stopped;
    }

    @Override
    public void run() {
        while (true) {
            Runnable task;
            synchronized (this) {
                if (tasks.isEmpty()) {
                    stopped = true;
                    return;
                }
                task = (Runnable) tasks.remove(0);
            }
            task.run();
        }
    }
}
