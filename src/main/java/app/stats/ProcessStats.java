package app.stats;

import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * The CPU load of one process, in percent, guarded by cpuLock; -1 while no load has been measured.
 * stateLock guards the tracker's own state.
 */
public final class ProcessStats {
    public final int pid;
    public final ReentrantReadWriteLock stateLock = new ReentrantReadWriteLock();
    public final ReentrantReadWriteLock cpuLock = new ReentrantReadWriteLock();
    public float cpuLoad = -1f;

    public ProcessStats(int pid) {
        this.pid = pid;
    }
}
