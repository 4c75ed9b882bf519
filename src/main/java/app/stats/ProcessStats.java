package app.stats;

import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * The CPU load of one process, in percent, guarded by cpuLock; -1 while no load has been measured.
 * state is the tracking mode in use, guarded by stateLock: 0 while the app is in the background,
 * renderMode (the configured mode) while it is in the foreground.
 */
public final class ProcessStats {
    public final int pid;
    public final ReentrantReadWriteLock stateLock = new ReentrantReadWriteLock();
    public final ReentrantReadWriteLock cpuLock = new ReentrantReadWriteLock();
    public float cpuLoad = -1f;
    public long renderMode;
    public long state;

    public ProcessStats(int pid) {
        this.pid = pid;
    }

    public void setState(long state) {
        stateLock.writeLock().lock();
        try {
            this.state = state;
        } finally {
            stateLock.writeLock().unlock();
        }
    }
}
