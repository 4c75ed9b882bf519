/*
 * Holds one state value and counts updates so that concurrent setState calls coalesce. Writes go
 * through STATE_UPDATER to the volatile _state field under the object's monitor, and pendingCount
 * stays odd while an update is being processed.
 */
package sync.state;

import kotlin.jvm.internal.Intrinsics;

import flow.BaseSlot;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class StateHolder extends BaseSlot implements StateSink {
    /**
     * Bound by name and type to the _state field, so renaming or retyping that field fails when
     * the class initializes.
     */
    public static final AtomicReferenceFieldUpdater STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(StateHolder.class,
            Object.class, "_state");
    public int pendingCount;
    private volatile Object _state;

    public StateHolder(Object initialState) {
        _state = initialState;
    }

    public final void setState(Object value) {
        if (value == null) {
            // Null is swapped for the NULL_VALUE sentinel, so the stored state is never null.
            value = BaseSlot.NULL_VALUE;
        }
        int pending;
        synchronized (this) {
            AtomicReferenceFieldUpdater updater = StateHolder.STATE_UPDATER;
            if (Intrinsics.areEqual(updater.get(this), value)) {
                return;
            }
            updater.set(this, value);
            pending = this.pendingCount;
            // An odd count marks an update already in progress.
            if ((pending & 1) != 0) {
                // Adding 2 keeps the count odd while recording that a newer value arrived.
                pending += 2;
                this.pendingCount = pending;
                return;
            }
            pending++;
            this.pendingCount = pending;
        }
        // Loops until no other call has changed the count since it was last read, then makes the
        // count even to end the update. For example, starting at 1, if a concurrent call raises it
        // to 3, one pass adopts 3 and the next sets 4.
        while (true) {
            synchronized (this) {
                int current = this.pendingCount;
                if (current == pending) {
                    pending++;
                    this.pendingCount = pending;
                    break;
                }
                pending = current;
            }
        }
    }
}
