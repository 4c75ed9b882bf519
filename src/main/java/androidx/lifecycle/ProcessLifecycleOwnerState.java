package androidx.lifecycle;

/**
 * The process lifecycle's counters (ProcessLifecycleOwner keeps them private), as the app's merged
 * runnable sends the delayed pause / stop: resumedCounter and startedCounter count the activities,
 * pauseSent and stopSent mark the events sent, registry is the process's lifecycle registry.
 */
public class ProcessLifecycleOwnerState implements LifecycleOwner {
    public int resumedCounter;
    public int startedCounter;
    public boolean pauseSent = true;
    public boolean stopSent = true;
    public final LifecycleRegistry registry = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }
}
