/*
 * Estimates server time from the last acknowledged server time paired with the device's
 * elapsedRealtime at that moment. The pair is kept in the "local" SharedPreferences through the
 * shared MappedFileStore in preferences mode. recordAck saves a new pair only when the two clocks
 * have drifted apart by more than a second, and getServerTime extrapolates from the saved pair.
 */
package app.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import app.login.AppHelper;
import app.profile2.TypedCallbacks;

/** @noinspection unchecked*/
public final class ServerClock {
    public static ServerClock instance;

    public static final AppHelper LOCK = new AppHelper(9);

    public long bootTime;
    public long lastAckTime;

    public final MappedFileStore store;

    public ServerClock(Context context) {
        // Double-checked lazy creation of the shared store, so all ServerClocks share one
        // preferences file and editor.
        TypedCallbacks lockCtx = MappedFileStore.LOCK;
        MappedFileStore instance = MappedFileStore.instance;
        if (instance == null) {
            synchronized (lockCtx) {
                instance = MappedFileStore.instance;
                if (instance == null) {
                    instance = new MappedFileStore(context);
                    MappedFileStore.instance = instance;
                }
            }
        }
        this.store = instance;
        this.bootTime = ((SharedPreferences) this.store.storage).getLong("key_last_sys_boot_time", 0);
        this.lastAckTime = ((SharedPreferences) this.store.storage).getLong("key_last_ack_time", 0);
        // elapsedRealtime restarts from zero at boot, so a saved boot time ahead of it means a
        // reboot made the pair stale.
        if (this.bootTime > SystemClock.elapsedRealtime()) {
            this.bootTime = 0;
            this.lastAckTime = 0;
        }
    }

    public final synchronized void recordAck(long ackTime) {
        long sysBootTime = SystemClock.elapsedRealtime();
        // The gap between device time and server time elapsed since the saved pair. Example: boot
        // 10000 and ack 500000, then now 15000 with ack 505400, gives |5000−5400| = 400, so
        // nothing is saved.
        long d = Math.abs((sysBootTime - this.bootTime) - (ackTime - this.lastAckTime));
        if (this.bootTime == 0 || d > 1000) {
            // Both puts go to the same Editor, and each apply commits asynchronously.
            SharedPreferences.Editor ackEditor = (SharedPreferences.Editor) this.store.buffer;
            ackEditor.putLong("key_last_ack_time", ackTime);
            ackEditor.apply();
            SharedPreferences.Editor bootEditor = (SharedPreferences.Editor) this.store.buffer;
            bootEditor.putLong("key_last_sys_boot_time", sysBootTime);
            bootEditor.apply();
            this.bootTime = sysBootTime;
            this.lastAckTime = ackTime;
        }
    }

    public final synchronized long getServerTime() {
        if (bootTime == 0 || lastAckTime == 0) {
            // Without a saved pair, the device wall clock is used.
            return System.currentTimeMillis();
        } else {
            // Example: with boot 10000 and ack 500000, elapsedRealtime 15000 gives 505000.
            return SystemClock.elapsedRealtime() - bootTime + lastAckTime;
        }
    }

    public final long now() {
        return getServerTime();
    }
}
