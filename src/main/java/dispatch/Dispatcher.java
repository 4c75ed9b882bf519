package dispatch;

import android.os.Handler;
import android.os.Looper;

/** A handler on the main thread working for an owner (the download manager's progress and results). */
public final class Dispatcher extends Handler {
    public final int kind;
    public final Object owner;

    public Dispatcher(int kind, Object owner) {
        super(Looper.getMainLooper());
        this.kind = kind;
        this.owner = owner;
    }
}
