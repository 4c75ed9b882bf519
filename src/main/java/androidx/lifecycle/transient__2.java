package androidx.lifecycle;

/**
 * The process lifecycle's counters (ProcessLifecycleOwner keeps them private), as the app's merged
 * runnable sends the delayed pause / stop: a resumed activities, final__3 started activities, b pause
 * sent, c stop sent, e the process's lifecycle registry.
 */
public class transient__2 implements LifecycleOwner {
    public int a;
    public int final__3;
    public boolean b = true;
    public boolean c = true;
    public final LifecycleRegistry e = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return e;
    }
}
